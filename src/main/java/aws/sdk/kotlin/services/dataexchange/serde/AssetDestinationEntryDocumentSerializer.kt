/*
 * Writes an AssetDestinationEntry as a JSON object with the string keys "AssetId", "Bucket" and
 * "Key". These are the same names the matching deserializer looks up.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AssetDestinationEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAssetDestinationEntryDocument(serializer: Serializer, input: AssetDestinationEntry) {
    val ASSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetId"))
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETID_DESCRIPTOR)
        field(BUCKET_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // AssetId and Bucket are passed to field directly, with no null check in this function.
        field(ASSETID_DESCRIPTOR, input.assetId)
        field(BUCKET_DESCRIPTOR, input.bucket)
        // Key is optional: when it is null, the key is left out of the object instead of being
        // written.
        input.key?.let { field(KEY_DESCRIPTOR, it) }
    }
}
