/*
 * Reads job error details that may hold either of two fields.
 * ImportAssetFromSignedUrlJobErrorDetails is a nested struct read by its own document reader.
 * ImportAssetsFromS3JobErrorDetails is a list of AssetSourceEntry values read one element at a
 * time. Fields not listed in the descriptor are skipped. The loop ends when findNextFieldIndex
 * returns null, and then correctErrors runs and build is called.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AssetSourceEntry
import aws.sdk.kotlin.services.dataexchange.model.Details
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDetailsDocument(deserializer: Deserializer): Details {
    val builder = Details.Builder()
    val IMPORTASSETFROMSIGNEDURLJOBERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImportAssetFromSignedUrlJobErrorDetails"))
    val IMPORTASSETSFROMS3JOBERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ImportAssetsFromS3JobErrorDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMPORTASSETFROMSIGNEDURLJOBERRORDETAILS_DESCRIPTOR)
        field(IMPORTASSETSFROMS3JOBERRORDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer and must consume the whole sub-object
                // before the loop asks for the next field.
                IMPORTASSETFROMSIGNEDURLJOBERRORDETAILS_DESCRIPTOR.index -> builder.importAssetFromSignedUrlJobErrorDetails = deserializeImportAssetFromSignedUrlJobErrorDetailsDocument(deserializer)
                IMPORTASSETSFROMS3JOBERRORDETAILS_DESCRIPTOR.index -> builder.importAssetsFromS3JobErrorDetails =
                    deserializer.deserializeList(IMPORTASSETSFROMS3JOBERRORDETAILS_DESCRIPTOR) {
                        val col0 = mutableListOf<AssetSourceEntry>()
                        while (hasNextElement()) {
                            // A null list element stops the read with DeserializationException. An
                            // empty JSON array gives an empty list, and elements keep response
                            // order.
                            val el0 = if (nextHasValue()) {
                                deserializeAssetSourceEntryDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'ImportAssetsFromS3JobErrorDetails'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole struct has been read, so it sees every field the response supplied
    // before build is called.
    builder.correctErrors()
    return builder.build()
}
