/*
 * Reads a JSON object into ExportAssetsToS3ResponseDetails by walking its keys and filling a
 * builder. The four field descriptors are registered in one object descriptor, so
 * findNextFieldIndex can match each incoming key to a descriptor index. Unknown keys are skipped.
 * The AssetDestinations list items and the Encryption struct are passed to their own document
 * deserializers, which keep reading from the same deserializer. Once the object ends, the builder
 * is corrected and built.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AssetDestinationEntry
import aws.sdk.kotlin.services.dataexchange.model.ExportAssetsToS3ResponseDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExportAssetsToS3ResponseDetailsDocument(deserializer: Deserializer): ExportAssetsToS3ResponseDetails {
    val builder = ExportAssetsToS3ResponseDetails.Builder()
    // The when branches below match on each descriptor's index, which the descriptor gets when it
    // is added to OBJ_DESCRIPTOR.
    val ASSETDESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssetDestinations"))
    val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val ENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Encryption"))
    val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RevisionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETDESTINATIONS_DESCRIPTOR)
        field(DATASETID_DESCRIPTOR)
        field(ENCRYPTION_DESCRIPTOR)
        field(REVISIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null when the object has no more keys, and that ends the
        // loop. A key not in OBJ_DESCRIPTOR goes to skipValue, which consumes its value so the
        // next read starts at the following key.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ASSETDESTINATIONS_DESCRIPTOR.index -> builder.assetDestinations =
                    deserializer.deserializeList(ASSETDESTINATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<AssetDestinationEntry>()
                        while (hasNextElement()) {
                            // A null element in AssetDestinations throws DeserializationException
                            // instead of being stored, so the list never holds nulls.
                            val el0 = if (nextHasValue()) {
                                 deserializeAssetDestinationEntryDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'AssetDestinations'.")
                            col0.add(el0)
                        }
                        col0
                    }
                // DataSetId and RevisionId are read as plain strings. If a key is repeated, the
                // later value overwrites the earlier one on the builder.
                DATASETID_DESCRIPTOR.index -> builder.dataSetId = deserializeString()
                ENCRYPTION_DESCRIPTOR.index -> builder.encryption = deserializeExportServerSideEncryptionDocument(deserializer)
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the JSON leave their builder members unset, and correctErrors runs on the
    // builder before build.
    builder.correctErrors()
    return builder.build()
}
