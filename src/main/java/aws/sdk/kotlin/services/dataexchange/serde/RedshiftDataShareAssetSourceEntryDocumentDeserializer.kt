/*
 * Reads a RedshiftDataShareAssetSourceEntry JSON object, taking only DataShareArn. It is an
 * extension on Deserializer, so callers invoke it on the deserializer itself rather than passing
 * the deserializer in.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.RedshiftDataShareAssetSourceEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeRedshiftDataShareAssetSourceEntryDocument(): RedshiftDataShareAssetSourceEntry {
    val builder = RedshiftDataShareAssetSourceEntry.Builder()
    val DATASHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataShareArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASHAREARN_DESCRIPTOR)
    }
    // deserializeStruct is called on the receiver. Unknown keys are skipped, and a repeated
    // DataShareArn keeps the last value.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATASHAREARN_DESCRIPTOR.index -> builder.dataShareArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
