/*
 * Reads an ExportServerSideEncryption JSON object. KmsKeyArn is copied as a string, and Type is
 * turned into a ServerSideEncryptionTypes value through fromValue. Unmatched keys are skipped, and
 * fields absent from the input are simply not assigned before correctErrors and build run.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ExportServerSideEncryption
import aws.sdk.kotlin.services.dataexchange.model.ServerSideEncryptionTypes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExportServerSideEncryptionDocument(deserializer: Deserializer): ExportServerSideEncryption {
    val builder = ExportServerSideEncryption.Builder()
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyArn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                // The raw string is read first and converted afterwards, so how an unexpected
                // string is mapped is left to fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ServerSideEncryptionTypes.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
