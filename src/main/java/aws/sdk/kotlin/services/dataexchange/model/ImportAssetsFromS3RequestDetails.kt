/*
 * Request details for importing assets from S3: asset source entries plus the data set and
 * revision ids they belong to. The private constructor requires all three fields to be non-null,
 * and invoke is the only public way to build an instance. Equality and hashing use all three
 * fields.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class ImportAssetsFromS3RequestDetails private constructor(builder: Builder) {
    val assetSources: List<AssetSourceEntry> = requireNotNull(builder.assetSources) { "A non-null value must be provided for assetSources" }
    val dataSetId: String = requireNotNull(builder.dataSetId) { "A non-null value must be provided for dataSetId" }
    val revisionId: String = requireNotNull(builder.revisionId) { "A non-null value must be provided for revisionId" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ImportAssetsFromS3RequestDetails = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ImportAssetsFromS3RequestDetails(")
        append("assetSources=$assetSources,")
        append("dataSetId=$dataSetId,")
        append("revisionId=$revisionId")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is (h(assetSources) * 31 + h(dataSetId)) * 31 + h(revisionId), and Int
        // overflow wraps silently.
        var result = assetSources.hashCode()
        result = 31 * result + dataSetId.hashCode()
        result = 31 * result + revisionId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImportAssetsFromS3RequestDetails

        if (assetSources != other.assetSources) return false
        if (dataSetId != other.dataSetId) return false
        if (revisionId != other.revisionId) return false

        return true
    }

    @SdkDsl
    class Builder {
        var assetSources: List<AssetSourceEntry>? = null

        var dataSetId: String? = null

        var revisionId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ImportAssetsFromS3RequestDetails = ImportAssetsFromS3RequestDetails(this)

        /**
         * Defaults missing required values to an empty list or an empty string. It returns the
         * same builder, so a build call can follow directly.
         */
        internal fun correctErrors(): Builder {
            if (assetSources == null) assetSources = emptyList()
            if (dataSetId == null) dataSetId = ""
            if (revisionId == null) revisionId = ""
            return this
        }
    }
}
