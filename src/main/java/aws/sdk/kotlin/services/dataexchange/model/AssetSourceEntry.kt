/*
 * Immutable bucket-and-key pair where both strings are required. build fails through
 * requireNotNull, and the message names the first null field, bucket before key.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class AssetSourceEntry private constructor(builder: Builder) {
    val bucket: String = requireNotNull(builder.bucket) { "A non-null value must be provided for bucket" }
    val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): AssetSourceEntry = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("AssetSourceEntry(")
        append("bucket=$bucket,")
        append("key=$key")
        append(")")
    }

    /**
     * The hash is bucket.hashCode() * 31 + key.hashCode(), so swapping the two values generally
     * changes it. equals compares each field by name, so swapped pairs are unequal.
     */
    override fun hashCode(): Int {
        var result = bucket.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AssetSourceEntry

        if (bucket != other.bucket) return false
        if (key != other.key) return false

        return true
    }

    @SdkDsl
    class Builder {
        var bucket: String? = null

        var key: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): AssetSourceEntry = AssetSourceEntry(this)

        /**
         * Fills each null with "", so a Builder missing both builds with bucket "" and key "".
         */
        internal fun correctErrors(): Builder {
            if (bucket == null) bucket = ""
            if (key == null) key = ""
            return this
        }
    }
}
