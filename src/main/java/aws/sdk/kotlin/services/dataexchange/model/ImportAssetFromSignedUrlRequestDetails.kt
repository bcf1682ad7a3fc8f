/*
 * Holds four required strings, assetName, dataSetId, md5Hash and revisionId, in an immutable
 * object built through the Builder. The private constructor checks them in that order and throws
 * IllegalArgumentException naming the first null one. correctErrors sets every missing string to
 * an empty string, after which build cannot fail. The constructor does not check content, so empty
 * values pass.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class ImportAssetFromSignedUrlRequestDetails private constructor(builder: Builder) {
    val assetName: String = requireNotNull(builder.assetName) { "A non-null value must be provided for assetName" }
    val dataSetId: String = requireNotNull(builder.dataSetId) { "A non-null value must be provided for dataSetId" }
    /**
     * Only nullness is checked here; no length or format test is applied to md5Hash.
     */
    val md5Hash: String = requireNotNull(builder.md5Hash) { "A non-null value must be provided for md5Hash" }
    val revisionId: String = requireNotNull(builder.revisionId) { "A non-null value must be provided for revisionId" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ImportAssetFromSignedUrlRequestDetails = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ImportAssetFromSignedUrlRequestDetails(")
        append("assetName=$assetName,")
        append("dataSetId=$dataSetId,")
        append("md5Hash=$md5Hash,")
        append("revisionId=$revisionId")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the four hashes as ((h(assetName) * 31 + h(dataSetId)) * 31 + h(md5Hash)) * 31
        // + h(revisionId), with Int overflow wrapping around silently.
        var result = assetName.hashCode()
        result = 31 * result + dataSetId.hashCode()
        result = 31 * result + md5Hash.hashCode()
        result = 31 * result + revisionId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImportAssetFromSignedUrlRequestDetails

        if (assetName != other.assetName) return false
        if (dataSetId != other.dataSetId) return false
        if (md5Hash != other.md5Hash) return false
        if (revisionId != other.revisionId) return false

        return true
    }

    @SdkDsl
    class Builder {
        var assetName: String? = null

        var dataSetId: String? = null

        var md5Hash: String? = null

        var revisionId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ImportAssetFromSignedUrlRequestDetails = ImportAssetFromSignedUrlRequestDetails(this)

        /**
         * Unlike the response type below, md5Hash is filled here too, because this constructor
         * requires it.
         */
        internal fun correctErrors(): Builder {
            if (assetName == null) assetName = ""
            if (dataSetId == null) dataSetId = ""
            if (md5Hash == null) md5Hash = ""
            if (revisionId == null) revisionId = ""
            return this
        }
    }
}
