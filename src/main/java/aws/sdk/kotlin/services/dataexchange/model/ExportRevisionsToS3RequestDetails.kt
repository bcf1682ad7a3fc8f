/*
 * Holds a required data set id, a required list of RevisionDestinationEntry and an optional
 * ExportServerSideEncryption in an immutable object. The Builder gathers the values, and build
 * calls the private constructor, which throws IllegalArgumentException for a null id or list.
 * correctErrors first swaps those nulls for an empty string and an empty list. Equality, the hash
 * and the text form all use the three fields.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class ExportRevisionsToS3RequestDetails private constructor(builder: Builder) {
    val dataSetId: String = requireNotNull(builder.dataSetId) { "A non-null value must be provided for dataSetId" }
    val encryption: ExportServerSideEncryption? = builder.encryption
    /**
     * An empty destination list is accepted here; only null is rejected.
     */
    val revisionDestinations: List<RevisionDestinationEntry> = requireNotNull(builder.revisionDestinations) { "A non-null value must be provided for revisionDestinations" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ExportRevisionsToS3RequestDetails = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ExportRevisionsToS3RequestDetails(")
        append("dataSetId=$dataSetId,")
        append("encryption=$encryption,")
        append("revisionDestinations=$revisionDestinations")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataSetId.hashCode()
        result = 31 * result + (encryption?.hashCode() ?: 0)
        result = 31 * result + revisionDestinations.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExportRevisionsToS3RequestDetails

        if (dataSetId != other.dataSetId) return false
        if (encryption != other.encryption) return false
        if (revisionDestinations != other.revisionDestinations) return false

        return true
    }

    @SdkDsl
    class Builder {
        var dataSetId: String? = null

        var encryption: ExportServerSideEncryption? = null

        var revisionDestinations: List<RevisionDestinationEntry>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ExportRevisionsToS3RequestDetails = ExportRevisionsToS3RequestDetails(this)

        /**
         * Fills only dataSetId and revisionDestinations. encryption stays null because the
         * constructor allows it, so the corrected builder always builds.
         */
        internal fun correctErrors(): Builder {
            if (dataSetId == null) dataSetId = ""
            if (revisionDestinations == null) revisionDestinations = emptyList()
            return this
        }
    }
}
