/*
 * Names one S3 bucket for a data access asset; the bucket is required and is checked when build
 * calls the private constructor.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class S3DataAccessAsset private constructor(builder: Builder) {
    /**
     * A null bucket makes requireNotNull throw IllegalArgumentException with this message.
     */
    val bucket: String = requireNotNull(builder.bucket) { "A non-null value must be provided for bucket" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): S3DataAccessAsset = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("S3DataAccessAsset(")
        append("bucket=$bucket")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bucket.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as S3DataAccessAsset

        // Equality compares only the bucket string, so two assets for the same bucket are equal.
        if (bucket != other.bucket) return false

        return true
    }

    @SdkDsl
    class Builder {
        var bucket: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): S3DataAccessAsset = S3DataAccessAsset(this)

        internal fun correctErrors(): Builder {
            // Defaults a missing bucket to an empty string so build cannot fail.
            if (bucket == null) bucket = ""
            return this
        }
    }
}
