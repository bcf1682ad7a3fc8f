/*
 * Reads an Action struct. The one field it recognises, ExportRevisionToS3, goes to the nested
 * request-details reader, and every other field is skipped with skipValue. The loop ends when
 * findNextFieldIndex returns null. correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.Action
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeActionDocument(deserializer: Deserializer): Action {
    val builder = Action.Builder()
    val EXPORTREVISIONTOS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExportRevisionToS3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPORTREVISIONTOS3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader takes the same deserializer, so it consumes the whole
                // sub-object before this loop looks for the next field.
                EXPORTREVISIONTOS3_DESCRIPTOR.index -> builder.exportRevisionToS3 = deserializeAutoExportRevisionToS3RequestDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
