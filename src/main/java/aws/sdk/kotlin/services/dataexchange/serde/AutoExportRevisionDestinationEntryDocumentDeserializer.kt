/*
 * Reads an auto-export destination struct with two strings, Bucket and KeyPattern, into the
 * builder. Other fields are skipped, and a repeated field keeps its last value. correctErrors runs
 * after the loop and before build, so it covers any field missing from the response.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AutoExportRevisionDestinationEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutoExportRevisionDestinationEntryDocument(deserializer: Deserializer): AutoExportRevisionDestinationEntry {
    val builder = AutoExportRevisionDestinationEntry.Builder()
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val KEYPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyPattern"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(KEYPATTERN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                KEYPATTERN_DESCRIPTOR.index -> builder.keyPattern = deserializeString()
                // Leaving the loop is the only exit; any field missing from the JSON stays unset
                // on the builder until correctErrors.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
