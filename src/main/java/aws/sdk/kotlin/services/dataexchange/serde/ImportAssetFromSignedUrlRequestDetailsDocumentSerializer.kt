/*
 * Writes an ImportAssetFromSignedUrlRequestDetails as a JSON object with AssetName, DataSetId,
 * Md5Hash and RevisionId string members, each keyed by the JsonSerialName in its descriptor.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeImportAssetFromSignedUrlRequestDetailsDocument(serializer: Serializer, input: aws.sdk.kotlin.services.dataexchange.model.ImportAssetFromSignedUrlRequestDetails) {
    val AssetNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetName"))
    val DataSetIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val Md5HashDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Md5Hash"))
    val RevisionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RevisionId"))
    // Registering the four descriptors here puts each in the object descriptor that
    // serializeStruct uses to open and close the object.
    val ImportAssetFromSignedUrlRequestDetailsDocumentDescriptor = SdkObjectDescriptor.build {
        field(AssetNameDescriptor)
        field(DataSetIdDescriptor)
        field(Md5HashDescriptor)
        field(RevisionIdDescriptor)
    }

    serializer.serializeStruct(ImportAssetFromSignedUrlRequestDetailsDocumentDescriptor) {
        // Each field call pairs a descriptor with the matching input property. To change a JSON
        // key, edit the descriptor rather than these calls.
        field(AssetNameDescriptor, input.assetName)
        field(DataSetIdDescriptor, input.dataSetId)
        field(Md5HashDescriptor, input.md5Hash)
        field(RevisionIdDescriptor, input.revisionId)
    }
}
