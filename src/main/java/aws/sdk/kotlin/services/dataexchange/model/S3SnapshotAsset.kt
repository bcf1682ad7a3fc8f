/*
 * Holds one required Double size, built through a DSL builder. invoke runs the caller's block on a
 * new Builder, and build passes it to the private constructor. The constructor throws
 * IllegalArgumentException if size is still null. equals, hashCode and toString use only size.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class S3SnapshotAsset private constructor(builder: Builder) {
    val size: Double = requireNotNull(builder.size) { "A non-null value must be provided for size" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): S3SnapshotAsset = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("S3SnapshotAsset(")
        append("size=$size")
        append(")")
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as S3SnapshotAsset

        if (size != other.size) return false

        return true
    }

    @SdkDsl
    class Builder {
        var size: Double? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): S3SnapshotAsset = S3SnapshotAsset(this)

        /**
         * Puts 0.0 in place of a missing size so that build cannot fail. After this, an absent
         * size and a real 0.0 look the same.
         */
        internal fun correctErrors(): Builder {
            if (size == null) size = 0.0
            return this
        }
    }
}
