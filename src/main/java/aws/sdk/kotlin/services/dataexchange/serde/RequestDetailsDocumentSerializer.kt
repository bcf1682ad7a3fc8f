/*
 * Writes a RequestDetails as a JSON object holding at most five nested objects, one per request
 * kind, each passed to its own document serializer. A member is written only when it is non-null.
 * A RequestDetails with only importAssetsFromS3 set produces an object with just the
 * ImportAssetsFromS3 key, and one with nothing set produces an empty object.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.RequestDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRequestDetailsDocument(serializer: Serializer, input: RequestDetails) {
    val EXPORTREVISIONSTOS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExportRevisionsToS3"))
    val IMPORTASSETFROMSIGNEDURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImportAssetFromSignedUrl"))
    val IMPORTASSETSFROMLAKEFORMATIONTAGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImportAssetsFromLakeFormationTagPolicy"))
    val IMPORTASSETSFROMREDSHIFTDATASHARES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImportAssetsFromRedshiftDataShares"))
    val IMPORTASSETSFROMS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImportAssetsFromS3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPORTREVISIONSTOS3_DESCRIPTOR)
        field(IMPORTASSETFROMSIGNEDURL_DESCRIPTOR)
        field(IMPORTASSETSFROMLAKEFORMATIONTAGPOLICY_DESCRIPTOR)
        field(IMPORTASSETSFROMREDSHIFTDATASHARES_DESCRIPTOR)
        field(IMPORTASSETSFROMS3_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This form of field takes the value and a function that writes its body, so the nested
        // serializer runs inside this object.
        input.exportRevisionsToS3?.let { field(EXPORTREVISIONSTOS3_DESCRIPTOR, it, ::serializeExportRevisionsToS3RequestDetailsDocument) }
        input.importAssetFromSignedUrl?.let { field(IMPORTASSETFROMSIGNEDURL_DESCRIPTOR, it, ::serializeImportAssetFromSignedUrlRequestDetailsDocument) }
        input.importAssetsFromLakeFormationTagPolicy?.let { field(IMPORTASSETSFROMLAKEFORMATIONTAGPOLICY_DESCRIPTOR, it, ::serializeImportAssetsFromLakeFormationTagPolicyRequestDetailsDocument) }
        // This member's serializer is an extension on Serializer, so it is referenced as
        // Serializer::serializeImportAssetsFromRedshiftDataSharesRequestDetailsDocument. That
        // reference has the same serializer-then-value shape as the plain function references
        // beside it.
        input.importAssetsFromRedshiftDataShares?.let { field(IMPORTASSETSFROMREDSHIFTDATASHARES_DESCRIPTOR, it, Serializer::serializeImportAssetsFromRedshiftDataSharesRequestDetailsDocument) }
        input.importAssetsFromS3?.let { field(IMPORTASSETSFROMS3_DESCRIPTOR, it, ::serializeImportAssetsFromS3RequestDetailsDocument) }
    }
}
