/*
 * Holds three required strings and three optional fields, md5Hash, signedUrl and
 * signedUrlExpiresAt, in an immutable object built through the Builder. The private constructor
 * throws IllegalArgumentException naming the first null required field among assetName, dataSetId
 * and revisionId. correctErrors fills just those three with empty strings, so a corrected builder
 * always builds. The optional fields stay as they were set, or null.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class ImportAssetFromSignedUrlResponseDetails private constructor(builder: Builder) {
    val assetName: String = requireNotNull(builder.assetName) { "A non-null value must be provided for assetName" }
    val dataSetId: String = requireNotNull(builder.dataSetId) { "A non-null value must be provided for dataSetId" }
    /**
     * md5Hash is optional here, whereas ImportAssetFromSignedUrlRequestDetails requires it.
     * Copying a null md5Hash from this type into that builder makes its build throw unless
     * correctErrors runs first.
     */
    val md5Hash: String? = builder.md5Hash
    val revisionId: String = requireNotNull(builder.revisionId) { "A non-null value must be provided for revisionId" }
    val signedUrl: String? = builder.signedUrl
    /**
     * signedUrlExpiresAt is an Instant compared by value in equals. No default is set, so an unset
     * value stays null.
     */
    val signedUrlExpiresAt: Instant? = builder.signedUrlExpiresAt
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ImportAssetFromSignedUrlResponseDetails = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ImportAssetFromSignedUrlResponseDetails(")
        append("assetName=$assetName,")
        append("dataSetId=$dataSetId,")
        append("md5Hash=$md5Hash,")
        append("revisionId=$revisionId,")
        append("signedUrl=$signedUrl,")
        append("signedUrlExpiresAt=$signedUrlExpiresAt")
        append(")")
    }

    /**
     * Each null optional field adds 0 at its step. For example, with all three optional fields
     * null, only assetName, dataSetId and revisionId contribute, but still at their fixed
     * positions.
     */
    override fun hashCode(): Int {
        var result = assetName.hashCode()
        result = 31 * result + dataSetId.hashCode()
        result = 31 * result + (md5Hash?.hashCode() ?: 0)
        result = 31 * result + revisionId.hashCode()
        result = 31 * result + (signedUrl?.hashCode() ?: 0)
        result = 31 * result + (signedUrlExpiresAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImportAssetFromSignedUrlResponseDetails

        if (assetName != other.assetName) return false
        if (dataSetId != other.dataSetId) return false
        if (md5Hash != other.md5Hash) return false
        if (revisionId != other.revisionId) return false
        if (signedUrl != other.signedUrl) return false
        if (signedUrlExpiresAt != other.signedUrlExpiresAt) return false

        return true
    }

    @SdkDsl
    class Builder {
        var assetName: String? = null

        var dataSetId: String? = null

        var md5Hash: String? = null

        var revisionId: String? = null

        var signedUrl: String? = null

        var signedUrlExpiresAt: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ImportAssetFromSignedUrlResponseDetails = ImportAssetFromSignedUrlResponseDetails(this)

        internal fun correctErrors(): Builder {
            if (assetName == null) assetName = ""
            if (dataSetId == null) dataSetId = ""
            if (revisionId == null) revisionId = ""
            return this
        }
    }
}
