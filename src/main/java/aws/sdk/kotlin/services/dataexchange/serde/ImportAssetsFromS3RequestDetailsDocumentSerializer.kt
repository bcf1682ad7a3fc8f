/*
 * Writes an ImportAssetsFromS3RequestDetails as a JSON object with an AssetSources array plus
 * DataSetId and RevisionId strings. Each array element is produced by
 * serializeAssetSourceEntryDocument.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ImportAssetsFromS3RequestDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeImportAssetsFromS3RequestDetailsDocument(serializer: Serializer, input: ImportAssetsFromS3RequestDetails) {
    val ASSETSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssetSources"))
    val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RevisionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETSOURCES_DESCRIPTOR)
        field(DATASETID_DESCRIPTOR)
        field(REVISIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The array is written even when assetSources is empty, which gives an empty JSON array
        // rather than a missing key.
        listField(ASSETSOURCES_DESCRIPTOR) {
            for (el0 in input.assetSources) {
                // asSdkSerializable pairs the element with its serializer function, so the list
                // writer can emit the element as a nested object.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeAssetSourceEntryDocument))
            }
        }
        // Both ids are written unconditionally, with no null check.
        field(DATASETID_DESCRIPTOR, input.dataSetId)
        field(REVISIONID_DESCRIPTOR, input.revisionId)
    }
}
