/*
 * Reads a JSON object into an ImportAssetFromSignedUrlResponseDetails, which holds the four
 * request members along with SignedUrl and its expiry time. Descriptors name the JSON keys, and
 * the object descriptor gives each one an index. The read loop matches those indices to builder
 * setters until the object ends, and then correctErrors and build finish the builder.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeImportAssetFromSignedUrlResponseDetailsDocument(deserializer: Deserializer): aws.sdk.kotlin.services.dataexchange.model.ImportAssetFromSignedUrlResponseDetails {
    val builder = aws.sdk.kotlin.services.dataexchange.model.ImportAssetFromSignedUrlResponseDetails.Builder()
    val AssetNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetName"))
    val DataSetIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val Md5HashDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Md5Hash"))
    val RevisionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RevisionId"))
    val SignedUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SignedUrl"))
    // This is the only member that is not a string, and its Timestamp kind matches the
    // deserializeInstant call below.
    val SignedUrlExpiresAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SignedUrlExpiresAt"))
    val ImportAssetFromSignedUrlResponseDetailsDocumentDescriptor = SdkObjectDescriptor.build {
        field(AssetNameDescriptor)
        field(DataSetIdDescriptor)
        field(Md5HashDescriptor)
        field(RevisionIdDescriptor)
        field(SignedUrlDescriptor)
        field(SignedUrlExpiresAtDescriptor)
    }

    deserializer.deserializeStruct(ImportAssetFromSignedUrlResponseDetailsDocumentDescriptor) {
        // Members may arrive in any order, and each case sets one builder property. If a key
        // appears twice in the input, the last value read is the one kept.
        while(true) {
            when (findNextFieldIndex()) {
                AssetNameDescriptor.index -> builder.assetName = deserializeString()
                DataSetIdDescriptor.index -> builder.dataSetId = deserializeString()
                Md5HashDescriptor.index -> builder.md5Hash = deserializeString()
                RevisionIdDescriptor.index -> builder.revisionId = deserializeString()
                SignedUrlDescriptor.index -> builder.signedUrl = deserializeString()
                // The expiry text must be in ISO 8601 form to be read as an Instant.
                SignedUrlExpiresAtDescriptor.index -> builder.signedUrlExpiresAt = deserializeInstant(TimestampFormat.ISO_8601)
                // Null marks the end of the object. Any other unmatched key falls to skipValue.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
