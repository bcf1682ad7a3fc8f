/*
 * Writes an ImportAssetsFromRedshiftDataSharesRequestDetails value as a JSON object with the keys
 * AssetSources, DataSetId and RevisionId. The field descriptors are built on each call and
 * registered in one object descriptor. The struct is then opened, written field by field and
 * closed, and each asset source entry is handed to
 * serializeRedshiftDataShareAssetSourceEntryDocument.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ImportAssetsFromRedshiftDataSharesRequestDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Serializer.serializeImportAssetsFromRedshiftDataSharesRequestDetailsDocument(input: ImportAssetsFromRedshiftDataSharesRequestDetails) {
    val ImportAssetsFromRedshiftDataSharesRequestDetailsASSETSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssetSources"))
    val ImportAssetsFromRedshiftDataSharesRequestDetailsDATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val ImportAssetsFromRedshiftDataSharesRequestDetailsREVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RevisionId"))
    // The object descriptor lists the same three field descriptors that the field writes below
    // pass in, so each write matches a declared field.
    val ImportAssetsFromRedshiftDataSharesRequestDetailsOBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ImportAssetsFromRedshiftDataSharesRequestDetailsASSETSOURCES_DESCRIPTOR)
        field(ImportAssetsFromRedshiftDataSharesRequestDetailsDATASETID_DESCRIPTOR)
        field(ImportAssetsFromRedshiftDataSharesRequestDetailsREVISIONID_DESCRIPTOR)
    }

    val objBlock = beginStruct(ImportAssetsFromRedshiftDataSharesRequestDetailsOBJ_DESCRIPTOR)
    objBlock.listField(ImportAssetsFromRedshiftDataSharesRequestDetailsASSETSOURCES_DESCRIPTOR) {
        // Entries are written in list order, one array element each, and each is wrapped as an
        // SdkSerializable around the entry serializer.
        for (element0 in input.assetSources) {
            serializeSdkSerializable(element0.asSdkSerializable(Serializer::serializeRedshiftDataShareAssetSourceEntryDocument))
        }
    }
    objBlock.field(ImportAssetsFromRedshiftDataSharesRequestDetailsDATASETID_DESCRIPTOR, input.dataSetId)
    objBlock.field(ImportAssetsFromRedshiftDataSharesRequestDetailsREVISIONID_DESCRIPTOR, input.revisionId)
    // endStruct closes the object opened by beginStruct, so it must follow the last field write.
    objBlock.endStruct()
}
