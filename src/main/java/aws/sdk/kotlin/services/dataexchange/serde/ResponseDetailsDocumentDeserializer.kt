/*
 * Reads a ResponseDetails JSON object with up to four nested members, each handed to its own
 * document reader on the same deserializer. Each reader consumes its nested object before the loop
 * asks for the next key. Keys other than these four are skipped, and members absent from the input
 * stay unassigned when correctErrors and build run.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ResponseDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResponseDetailsDocument(deserializer: Deserializer): ResponseDetails {
    val builder = ResponseDetails.Builder()
    val EXPORTASSETSTOS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExportAssetsToS3"))
    val IMPORTASSETFROMSIGNEDURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImportAssetFromSignedUrl"))
    val IMPORTASSETSFROMLAKEFORMATIONTAGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImportAssetsFromLakeFormationTagPolicy"))
    val IMPORTASSETSFROMREDSHIFTDATASHARES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImportAssetsFromRedshiftDataShares"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPORTASSETSTOS3_DESCRIPTOR)
        field(IMPORTASSETFROMSIGNEDURL_DESCRIPTOR)
        field(IMPORTASSETSFROMLAKEFORMATIONTAGPOLICY_DESCRIPTOR)
        field(IMPORTASSETSFROMREDSHIFTDATASHARES_DESCRIPTOR)
    }
    // Keys may arrive in any order. For example,
    // {"ImportAssetsFromS3":{...},"ExportAssetsToS3":{...}} skips the first key as unmatched and
    // reads only the second.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXPORTASSETSTOS3_DESCRIPTOR.index -> builder.exportAssetsToS3 = deserializeExportAssetsToS3ResponseDetailsDocument(deserializer)
                IMPORTASSETFROMSIGNEDURL_DESCRIPTOR.index -> builder.importAssetFromSignedUrl = deserializeImportAssetFromSignedUrlResponseDetailsDocument(deserializer)
                IMPORTASSETSFROMLAKEFORMATIONTAGPOLICY_DESCRIPTOR.index -> builder.importAssetsFromLakeFormationTagPolicy = deserializeImportAssetsFromLakeFormationTagPolicyResponseDetailsDocument(deserializer)
                // The Redshift reader is an extension on Deserializer, so it is called on
                // deserializer rather than given it as an argument.
                IMPORTASSETSFROMREDSHIFTDATASHARES_DESCRIPTOR.index -> builder.importAssetsFromRedshiftDataShares = deserializer.deserializeImportAssetsFromRedshiftDataSharesResponseDetailsDocument()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
