/*
 * Holds the single required dataSetId of a revision-published value, built only through its
 * Builder. The companion invoke applies a DSL block to an empty builder, and copy applies it to a
 * builder pre-filled from this instance. Both finish in build, which throws
 * IllegalArgumentException if dataSetId is still null. correctErrors first sets a missing
 * dataSetId to an empty string so build can succeed. equals, hashCode and toString all depend on
 * dataSetId alone.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What occurs to publish a revision to a product.
 */
public class RevisionPublished private constructor(builder: Builder) {
    /**
     * The unique identifier for the data set associated with this revision.
     */
    public val dataSetId: kotlin.String = requireNotNull(builder.dataSetId) { "A non-null value must be provided for dataSetId" }

    public companion object {
        @Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.dataexchange.model.RevisionPublished = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RevisionPublished(")
        append("dataSetId=$dataSetId")
        append(")")
    }

    /**
     * The hash is just dataSetId's own hash, which matches equals because equals compares only
     * that field.
     */
    override fun hashCode(): Int {
        var result = dataSetId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RevisionPublished

        if (dataSetId != other.dataSetId) return false

        return true
    }

    /**
     * Calling copy with the default empty block yields a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.dataexchange.model.RevisionPublished = Builder(this).apply(block).build()

    /**
     * DSL builder for [aws.sdk.kotlin.services.dataexchange.model.RevisionPublished]
     */
    @SdkDsl
    public class Builder {
        /**
         * The unique identifier for the data set associated with this revision.
         */
        public var dataSetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.dataexchange.model.RevisionPublished) : this() {
            this.dataSetId = x.dataSetId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.dataexchange.model.RevisionPublished = RevisionPublished(this)

        internal fun correctErrors(): Builder {
            if (dataSetId == null) dataSetId = ""
            return this
        }
    }
}
