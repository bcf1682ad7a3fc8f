/*
 * Writes an ExportServerSideEncryption as a JSON object, using the same KmsKeyArn and Type names
 * that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ExportServerSideEncryption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExportServerSideEncryptionDocument(serializer: Serializer, input: ExportServerSideEncryption) {
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyArn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // KmsKeyArn is left out entirely when null rather than written as a null value.
        input.kmsKeyArn?.let { field(KMSKEYARN_DESCRIPTOR, it) }
        // Type is always written, as the enum's string value.
        field(TYPE_DESCRIPTOR, input.type.value)
    }
}
