/*
 * Reads one JSON object into an ImportAssetFromSignedUrlJobErrorDetails, taking only its AssetName
 * member. The builder collects the value, and correctErrors then build produce the result.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeImportAssetFromSignedUrlJobErrorDetailsDocument(deserializer: Deserializer): aws.sdk.kotlin.services.dataexchange.model.ImportAssetFromSignedUrlJobErrorDetails {
    val builder = aws.sdk.kotlin.services.dataexchange.model.ImportAssetFromSignedUrlJobErrorDetails.Builder()
    val AssetNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetName"))
    val ImportAssetFromSignedUrlJobErrorDetailsDocumentDescriptor = SdkObjectDescriptor.build {
        field(AssetNameDescriptor)
    }

    deserializer.deserializeStruct(ImportAssetFromSignedUrlJobErrorDetailsDocumentDescriptor) {
        while(true) {
            // findNextFieldIndex gives the index of the next recognised member, or null at the end
            // of the object, which ends the loop. Unrecognised keys fall to else, where skipValue
            // steps past their values so reading stays in step with the input.
            when (findNextFieldIndex()) {
                AssetNameDescriptor.index -> builder.assetName = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
