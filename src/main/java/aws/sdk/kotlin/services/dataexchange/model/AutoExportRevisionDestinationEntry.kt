/*
 * Immutable export target with a required bucket and an optional key pattern. The companion invoke
 * runs a DSL block on a Builder, and build enforces the bucket through requireNotNull.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class AutoExportRevisionDestinationEntry private constructor(builder: Builder) {
    val bucket: String = requireNotNull(builder.bucket) { "A non-null value must be provided for bucket" }
    val keyPattern: String? = builder.keyPattern
    companion object {
        operator fun invoke(block: Builder.() -> Unit): AutoExportRevisionDestinationEntry = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("AutoExportRevisionDestinationEntry(")
        append("bucket=$bucket,")
        append("keyPattern=$keyPattern")
        append(")")
    }

    /**
     * The hash is bucket.hashCode() times 31 plus the pattern's hash, or plus 0 when no pattern is
     * set.
     */
    override fun hashCode(): Int {
        var result = bucket.hashCode()
        result = 31 * result + (keyPattern?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AutoExportRevisionDestinationEntry

        if (bucket != other.bucket) return false
        if (keyPattern != other.keyPattern) return false

        return true
    }

    @SdkDsl
    class Builder {
        var bucket: String? = null

        var keyPattern: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): AutoExportRevisionDestinationEntry = AutoExportRevisionDestinationEntry(this)

        /**
         * Only bucket gets a placeholder (""), and keyPattern stays null.
         * AutoExportRevisionToS3RequestDetails uses this when its own destination is missing.
         */
        internal fun correctErrors(): Builder {
            if (bucket == null) bucket = ""
            return this
        }
    }
}
