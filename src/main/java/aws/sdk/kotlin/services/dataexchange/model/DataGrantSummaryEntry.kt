/*
 * Immutable summary of one data grant, with ten required values and two optional timestamps,
 * acceptedAt and endsAt. The constructor pulls each required value from the Builder with
 * requireNotNull, so build throws IllegalArgumentException naming the first missing field in
 * declaration order, starting with acceptanceState. correctErrors on the Builder lets partial data
 * build by putting placeholders in the gaps. equals, hashCode and toString all cover the twelve
 * fields in the same order.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class DataGrantSummaryEntry private constructor(builder: Builder) {
    val acceptanceState: DataGrantAcceptanceState = requireNotNull(builder.acceptanceState) { "A non-null value must be provided for acceptanceState" }
    /**
     * Optional, unlike createdAt and updatedAt: null means no acceptance time was given, and
     * correctErrors never fills it.
     */
    val acceptedAt: Instant? = builder.acceptedAt
    val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    val dataSetId: String = requireNotNull(builder.dataSetId) { "A non-null value must be provided for dataSetId" }
    /**
     * Also optional and never given a placeholder, so a null endsAt stays null through build and
     * counts as 0 in hashCode.
     */
    val endsAt: Instant? = builder.endsAt
    val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    val receiverPrincipal: String = requireNotNull(builder.receiverPrincipal) { "A non-null value must be provided for receiverPrincipal" }
    val senderPrincipal: String = requireNotNull(builder.senderPrincipal) { "A non-null value must be provided for senderPrincipal" }
    val sourceDataSetId: String = requireNotNull(builder.sourceDataSetId) { "A non-null value must be provided for sourceDataSetId" }
    val updatedAt: Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DataGrantSummaryEntry = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DataGrantSummaryEntry(")
        append("acceptanceState=$acceptanceState,")
        append("acceptedAt=$acceptedAt,")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("dataSetId=$dataSetId,")
        append("endsAt=$endsAt,")
        append("id=$id,")
        append("name=$name,")
        append("receiverPrincipal=$receiverPrincipal,")
        append("senderPrincipal=$senderPrincipal,")
        append("sourceDataSetId=$sourceDataSetId,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Fold with 31 in field order, where the two optional timestamps contribute 0 when null and
     * every other field its own hash. The sums wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = acceptanceState.hashCode()
        result = 31 * result + (acceptedAt?.hashCode() ?: 0)
        result = 31 * result + arn.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + dataSetId.hashCode()
        result = 31 * result + (endsAt?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + receiverPrincipal.hashCode()
        result = 31 * result + senderPrincipal.hashCode()
        result = 31 * result + sourceDataSetId.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataGrantSummaryEntry

        if (acceptanceState != other.acceptanceState) return false
        if (acceptedAt != other.acceptedAt) return false
        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (dataSetId != other.dataSetId) return false
        if (endsAt != other.endsAt) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (receiverPrincipal != other.receiverPrincipal) return false
        if (senderPrincipal != other.senderPrincipal) return false
        if (sourceDataSetId != other.sourceDataSetId) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    @SdkDsl
    class Builder {
        var acceptanceState: DataGrantAcceptanceState? = null

        var acceptedAt: Instant? = null

        var arn: String? = null

        var createdAt: Instant? = null

        var dataSetId: String? = null

        var endsAt: Instant? = null

        var id: String? = null

        var name: String? = null

        var receiverPrincipal: String? = null

        var senderPrincipal: String? = null

        var sourceDataSetId: String? = null

        var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): DataGrantSummaryEntry = DataGrantSummaryEntry(this)

        /**
         * Placeholders depend on kind: "" for the seven required strings, epoch second 0 for
         * createdAt and updatedAt, and an unknown acceptance state. Fields already set are kept,
         * so a Builder with only id = "g-1" builds with id "g-1", arn "", both timestamps at epoch
         * 0, and acceptedAt and endsAt null.
         */
        internal fun correctErrors(): Builder {
            // The placeholder is neither Accepted nor PendingReceiverAcceptance, so a when over
            // the state lands in its SdkUnknown branch for an entry filled this way.
            if (acceptanceState == null) acceptanceState = DataGrantAcceptanceState.SdkUnknown("no value provided")
            if (arn == null) arn = ""
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (dataSetId == null) dataSetId = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (receiverPrincipal == null) receiverPrincipal = ""
            if (senderPrincipal == null) senderPrincipal = ""
            if (sourceDataSetId == null) sourceDataSetId = ""
            if (updatedAt == null) updatedAt = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
