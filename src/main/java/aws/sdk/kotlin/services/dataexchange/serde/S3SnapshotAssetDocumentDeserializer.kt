/*
 * Reads an S3SnapshotAsset JSON object, taking only its Size number and skipping every other key.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.S3SnapshotAsset
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3SnapshotAssetDocument(deserializer: Deserializer): S3SnapshotAsset {
    val builder = S3SnapshotAsset.Builder()
    val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Size"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIZE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Size is declared as SerialKind.Double and read with deserializeDouble, so a
                // value such as 1048576 is stored as 1048576.0 rather than as an integer type.
                SIZE_DESCRIPTOR.index -> builder.size = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
