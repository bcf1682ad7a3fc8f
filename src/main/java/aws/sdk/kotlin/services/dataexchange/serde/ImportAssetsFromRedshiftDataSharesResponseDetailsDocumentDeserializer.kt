/*
 * Reads a JSON object into an ImportAssetsFromRedshiftDataSharesResponseDetails by filling a
 * builder one field at a time. Descriptors name the three known keys, and deserializeStruct then
 * loops on findNextFieldIndex, sending each key to its reader until no fields remain. Asset
 * sources are collected into a fresh list, with each element decoded by
 * deserializeRedshiftDataShareAssetSourceEntryDocument. After the loop, correctErrors runs on the
 * builder and build produces the result.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ImportAssetsFromRedshiftDataSharesResponseDetails
import aws.sdk.kotlin.services.dataexchange.model.RedshiftDataShareAssetSourceEntry
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeImportAssetsFromRedshiftDataSharesResponseDetailsDocument(): ImportAssetsFromRedshiftDataSharesResponseDetails {
    val builder = ImportAssetsFromRedshiftDataSharesResponseDetails.Builder()
    val ASSETSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssetSources"))
    val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RevisionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETSOURCES_DESCRIPTOR)
        field(DATASETID_DESCRIPTOR)
        field(REVISIONID_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For example, {"DataSetId":"d","Extra":1} sets dataSetId to d and skips Extra through
            // the else branch. The null index then ends the loop, leaving assetSources and
            // revisionId unset on the builder.
            when (findNextFieldIndex()) {
                ASSETSOURCES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<RedshiftDataShareAssetSourceEntry>()
                    deserializeList(ASSETSOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null array element throws instead of being added, so the list
                            // holds only decoded entries.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AssetSources'.")
                            val el0 = deserializeRedshiftDataShareAssetSourceEntryDocument()
                            col0.add(el0)
                        }
                    }
                    builder.assetSources = col0
                }
                DATASETID_DESCRIPTOR.index -> builder.dataSetId = deserializeString()
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
