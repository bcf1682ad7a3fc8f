/*
 * Immutable target entry pairing two required strings, assetId and bucket, with an optional key.
 * build throws IllegalArgumentException from requireNotNull when assetId or bucket is still null,
 * and the message names the missing field, assetId first.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class AssetDestinationEntry private constructor(builder: Builder) {
    val assetId: String = requireNotNull(builder.assetId) { "A non-null value must be provided for assetId" }
    val bucket: String = requireNotNull(builder.bucket) { "A non-null value must be provided for bucket" }
    val key: String? = builder.key
    companion object {
        operator fun invoke(block: Builder.() -> Unit): AssetDestinationEntry = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("AssetDestinationEntry(")
        append("assetId=$assetId,")
        append("bucket=$bucket,")
        append("key=$key")
        append(")")
    }

    /**
     * assetId and bucket are hashed directly because the constructor has already proven them
     * non-null; only key falls back to 0.
     */
    override fun hashCode(): Int {
        var result = assetId.hashCode()
        result = 31 * result + bucket.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AssetDestinationEntry

        if (assetId != other.assetId) return false
        if (bucket != other.bucket) return false
        if (key != other.key) return false

        return true
    }

    @SdkDsl
    class Builder {
        var assetId: String? = null

        var bucket: String? = null

        var key: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): AssetDestinationEntry = AssetDestinationEntry(this)

        /**
         * Replaces only null required fields with "" and leaves set values and key alone. Calling
         * it before build therefore turns a missing assetId or bucket into an empty string instead
         * of an exception.
         */
        internal fun correctErrors(): Builder {
            if (assetId == null) assetId = ""
            if (bucket == null) bucket = ""
            return this
        }
    }
}
