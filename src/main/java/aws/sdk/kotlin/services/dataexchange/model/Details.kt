/*
 * Holds two optional values, an error-details object and a list of AssetSourceEntry, with no
 * required fields. The Builder's properties all start null and the constructor checks nothing, so
 * build always succeeds. correctErrors has nothing to fill and returns the builder unchanged.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class Details private constructor(builder: Builder) {
    val importAssetFromSignedUrlJobErrorDetails: ImportAssetFromSignedUrlJobErrorDetails? = builder.importAssetFromSignedUrlJobErrorDetails
    val importAssetsFromS3JobErrorDetails: List<AssetSourceEntry>? = builder.importAssetsFromS3JobErrorDetails
    companion object {
        operator fun invoke(block: Builder.() -> Unit): Details = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("Details(")
        append("importAssetFromSignedUrlJobErrorDetails=$importAssetFromSignedUrlJobErrorDetails,")
        append("importAssetsFromS3JobErrorDetails=$importAssetsFromS3JobErrorDetails")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an object with both fields null hashes to 31 * 0 + 0 = 0.
        var result = importAssetFromSignedUrlJobErrorDetails?.hashCode() ?: 0
        result = 31 * result + (importAssetsFromS3JobErrorDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Details

        // Null equals null here, so two objects with both fields unset compare equal.
        if (importAssetFromSignedUrlJobErrorDetails != other.importAssetFromSignedUrlJobErrorDetails) return false
        if (importAssetsFromS3JobErrorDetails != other.importAssetsFromS3JobErrorDetails) return false

        return true
    }

    @SdkDsl
    class Builder {
        var importAssetFromSignedUrlJobErrorDetails: ImportAssetFromSignedUrlJobErrorDetails? = null

        var importAssetsFromS3JobErrorDetails: List<AssetSourceEntry>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): Details = Details(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
