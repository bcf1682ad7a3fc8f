/*
 * Writes an AssetSourceEntry as a JSON object with Bucket and Key members, the same names
 * deserializeAssetSourceEntryDocument reads back.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AssetSourceEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeAssetSourceEntryDocument(serializer: Serializer, input: AssetSourceEntry) {
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
    }
    // beginStruct must come before the field writes and endStruct after them. Members are emitted
    // in the order of these calls, Bucket then Key.
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objSerializer.field(BUCKET_DESCRIPTOR, input.bucket)
    objSerializer.field(KEY_DESCRIPTOR, input.key)
    objSerializer.endStruct()
}
