/*
 * Wraps one required assetName string in an immutable object made through the Builder. build
 * throws IllegalArgumentException if assetName is null, and correctErrors sets a missing assetName
 * to an empty string so that build succeeds.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class ImportAssetFromSignedUrlJobErrorDetails private constructor(builder: Builder) {
    val assetName: String = requireNotNull(builder.assetName) { "A non-null value must be provided for assetName" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ImportAssetFromSignedUrlJobErrorDetails = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ImportAssetFromSignedUrlJobErrorDetails(")
        append("assetName=$assetName")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash equals assetName's hash, so two objects with the same
        // assetName hash alike and compare equal.
        var result = assetName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImportAssetFromSignedUrlJobErrorDetails

        if (assetName != other.assetName) return false

        return true
    }

    @SdkDsl
    class Builder {
        var assetName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ImportAssetFromSignedUrlJobErrorDetails = ImportAssetFromSignedUrlJobErrorDetails(this)

        internal fun correctErrors(): Builder {
            if (assetName == null) assetName = ""
            return this
        }
    }
}
