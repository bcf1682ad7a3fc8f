package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about a revision.
 */
public class RevisionEntry private constructor(builder: Builder) {
    /**
     * The ARN for the revision.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * An optional comment about the revision.
     */
    public val comment: kotlin.String? = builder.comment

    /**
     * The date and time that the revision was created, in ISO 8601 format.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }

    /**
     * The unique identifier for the data set associated with this revision.
     */
    public val dataSetId: kotlin.String = requireNotNull(builder.dataSetId) { "A non-null value must be provided for dataSetId" }

    /**
     * To publish a revision to a data set in a product, the revision must first be finalized.
     * Finalizing a revision tells AWS Data Exchange that your changes to the assets in the revision are
     * complete. After it's in this read-only state, you can publish the revision to your products.
     * Finalized revisions can be published through the AWS Data Exchange console or the
     * UpdateRevision operation. To update the Finalized field of a revision to true, you must have
     * this field set to true.
     */
    public val finalized: kotlin.Boolean = builder.finalized

    /**
     * The unique identifier for the revision.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * A write action, available through the REVOKE_REVISION operation, that tells any subscribers who
     * have imported the data set a reason for why a revision was revoked.
     */
    public val revocationComment: kotlin.String? = builder.revocationComment

    /**
     * Status of the revision.
     */
    public val revoked: kotlin.Boolean = builder.revoked

    /**
     * The date and time that the revision was revoked, in ISO 8601 format.
     */
    public val revokedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.revokedAt

    /**
     * The source id of the revision or revocation.
     */
    public val sourceId: kotlin.String? = builder.sourceId

    /**
     * The date and time that the revision was last updated, in ISO 8601 format.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }

    public companion object {
        /**
         * RevisionEntry { ... } builds through here; leaving arn, createdAt, dataSetId, id or
         * updatedAt unset makes build() throw IllegalArgumentException.
         */
        @Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.dataexchange.model.RevisionEntry = Builder().apply(block).build()
    }

    /**
     * Lists all eleven fields in declaration order; unset optional fields appear as null.
     */
    override fun toString(): String = buildString {
        append("RevisionEntry(")
        append("arn=$arn,")
        append("comment=$comment,")
        append("createdAt=$createdAt,")
        append("dataSetId=$dataSetId,")
        append("finalized=$finalized,")
        append("id=$id,")
        append("revocationComment=$revocationComment,")
        append("revoked=$revoked,")
        append("revokedAt=$revokedAt,")
        append("sourceId=$sourceId,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field in declaration order, so reordering these
     * lines changes every hash value. Nullable fields add 0 when null. A field added to equals
     * must be added here too, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + dataSetId.hashCode()
        result = 31 * result + finalized.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (revocationComment?.hashCode() ?: 0)
        result = 31 * result + revoked.hashCode()
        result = 31 * result + (revokedAt?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using is; the class is final, so this only
        // rejects null and other types.
        if (other == null || this::class != other::class) return false

        other as RevisionEntry

        if (arn != other.arn) return false
        if (comment != other.comment) return false
        if (createdAt != other.createdAt) return false
        if (dataSetId != other.dataSetId) return false
        if (finalized != other.finalized) return false
        if (id != other.id) return false
        if (revocationComment != other.revocationComment) return false
        if (revoked != other.revoked) return false
        if (revokedAt != other.revokedAt) return false
        if (sourceId != other.sourceId) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Starts from a builder holding every current value, then applies block; setting a required
     * field to null in block makes build() throw IllegalArgumentException. finalized and revoked
     * keep their values unless block changes them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.dataexchange.model.RevisionEntry = Builder(this).apply(block).build()

    /**
     * DSL builder for [aws.sdk.kotlin.services.dataexchange.model.RevisionEntry]
     */
    @SdkDsl
    public class Builder {
        /**
         * The ARN for the revision.
         */
        public var arn: kotlin.String? = null

        /**
         * An optional comment about the revision.
         */
        public var comment: kotlin.String? = null

        /**
         * The date and time that the revision was created, in ISO 8601 format.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The unique identifier for the data set associated with this revision.
         */
        public var dataSetId: kotlin.String? = null

        /**
         * To publish a revision to a data set in a product, the revision must first be finalized.
         * Finalizing a revision tells AWS Data Exchange that your changes to the assets in the revision are
         * complete. After it's in this read-only state, you can publish the revision to your products.
         * Finalized revisions can be published through the AWS Data Exchange console or the
         * UpdateRevision operation. To update the Finalized field of a revision to true, you must have
         * this field set to true.
         */
        public var finalized: kotlin.Boolean = false

        /**
         * The unique identifier for the revision.
         */
        public var id: kotlin.String? = null

        /**
         * A write action, available through the REVOKE_REVISION operation, that tells any subscribers who
         * have imported the data set a reason for why a revision was revoked.
         */
        public var revocationComment: kotlin.String? = null

        /**
         * Status of the revision.
         */
        public var revoked: kotlin.Boolean = false

        /**
         * The date and time that the revision was revoked, in ISO 8601 format.
         */
        public var revokedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The source id of the revision or revocation.
         */
        public var sourceId: kotlin.String? = null

        /**
         * The date and time that the revision was last updated, in ISO 8601 format.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        // @PublishedApi lets the public inline invoke and copy call this internal constructor;
        // without it those inline functions cannot compile.
        @PublishedApi
        internal constructor()

        // Every field must be copied here, including the two Booleans; an omission would make
        // copy() reset that field to its builder default.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.dataexchange.model.RevisionEntry) : this() {
            this.arn = x.arn
            this.comment = x.comment
            this.createdAt = x.createdAt
            this.dataSetId = x.dataSetId
            this.finalized = x.finalized
            this.id = x.id
            this.revocationComment = x.revocationComment
            this.revoked = x.revoked
            this.revokedAt = x.revokedAt
            this.sourceId = x.sourceId
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.dataexchange.model.RevisionEntry = RevisionEntry(this)

        // Gives every required non-Boolean field a placeholder so build() passes its
        // requireNotNull checks: empty strings for arn, dataSetId and id, and epoch second zero
        // for createdAt and updatedAt. Optional fields stay null, and finalized and revoked
        // already default to false.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (dataSetId == null) dataSetId = ""
            if (id == null) id = ""
            if (updatedAt == null) updatedAt = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
