/*
 * Holds an immutable import destination made of a required bucket and revisionId plus an optional
 * keyPattern. Instances come only from Builder. The companion invoke runs a DSL block on a fresh
 * builder, and copy runs it on a builder pre-filled from an existing entry. Both end in build,
 * whose constructor throws IllegalArgumentException when bucket or revisionId is still null. The
 * builder's correctErrors fills those two fields with empty strings beforehand so build can
 * succeed. Equality, hashing and toString all cover the three fields.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the import destination.
 */
public class RevisionDestinationEntry private constructor(builder: Builder) {
    /**
     * The destination Amazon S3 bucket for the event action.
     */
    public val bucket: kotlin.String = requireNotNull(builder.bucket) { "A non-null value must be provided for bucket" }

    /**
     * A string representing a pattern for generated keys.
     */
    public val keyPattern: kotlin.String? = builder.keyPattern

    /**
     * The unique identifier for the revision.
     */
    public val revisionId: kotlin.String = requireNotNull(builder.revisionId) { "A non-null value must be provided for revisionId" }

    /**
     * Lets callers write RevisionDestinationEntry { bucket = "b"; revisionId = "r" }; leaving
     * either required field unset makes build throw.
     */
    public companion object {
        @Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.dataexchange.model.RevisionDestinationEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RevisionDestinationEntry(")
        append("bucket=$bucket,")
        append("keyPattern=$keyPattern,")
        append("revisionId=$revisionId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bucket.hashCode()
        // A null keyPattern adds 0, so two entries that are equal under equals, including when
        // both patterns are null, always produce the same hash.
        result = 31 * result + (keyPattern?.hashCode() ?: 0)
        result = 31 * result + revisionId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RevisionDestinationEntry

        if (bucket != other.bucket) return false
        if (keyPattern != other.keyPattern) return false
        if (revisionId != other.revisionId) return false

        return true
    }

    /**
     * Keeps every field of this entry unless the block reassigns it, so copy { keyPattern = null }
     * drops only the pattern; this instance is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.dataexchange.model.RevisionDestinationEntry = Builder(this).apply(block).build()

    /**
     * DSL builder for [aws.sdk.kotlin.services.dataexchange.model.RevisionDestinationEntry]
     */
    @SdkDsl
    public class Builder {
        /**
         * The destination Amazon S3 bucket for the event action.
         */
        public var bucket: kotlin.String? = null

        /**
         * A string representing a pattern for generated keys.
         */
        public var keyPattern: kotlin.String? = null

        /**
         * The unique identifier for the revision.
         */
        public var revisionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.dataexchange.model.RevisionDestinationEntry) : this() {
            this.bucket = x.bucket
            this.keyPattern = x.keyPattern
            this.revisionId = x.revisionId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.dataexchange.model.RevisionDestinationEntry = RevisionDestinationEntry(this)

        // Leaves keyPattern alone, since it may stay null, and returns the same builder so build
        // can be chained directly.
        internal fun correctErrors(): Builder {
            if (bucket == null) bucket = ""
            if (revisionId == null) revisionId = ""
            return this
        }
    }
}
