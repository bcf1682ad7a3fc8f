/*
 * Immutable record of one asset, with nine required values (ARN, details, type, creation and
 * update times, data set, id, name, revision) and an optional source id. The constructor reads
 * each required value from the Builder with requireNotNull, so build throws
 * IllegalArgumentException on the first missing one in declaration order. correctErrors lets a
 * partly filled Builder build by giving each gap a neutral placeholder.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class AssetEntry private constructor(builder: Builder) {
    /**
     * Declaration order decides which field is reported: with both arn and name missing, the
     * message names arn.
     */
    val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    val assetDetails: AssetDetails = requireNotNull(builder.assetDetails) { "A non-null value must be provided for assetDetails" }
    val assetType: AssetType = requireNotNull(builder.assetType) { "A non-null value must be provided for assetType" }
    val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    val dataSetId: String = requireNotNull(builder.dataSetId) { "A non-null value must be provided for dataSetId" }
    val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    val revisionId: String = requireNotNull(builder.revisionId) { "A non-null value must be provided for revisionId" }
    val sourceId: String? = builder.sourceId
    val updatedAt: Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): AssetEntry = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("AssetEntry(")
        append("arn=$arn,")
        append("assetDetails=$assetDetails,")
        append("assetType=$assetType,")
        append("createdAt=$createdAt,")
        append("dataSetId=$dataSetId,")
        append("id=$id,")
        append("name=$name,")
        append("revisionId=$revisionId,")
        append("sourceId=$sourceId,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Every required field is hashed directly because the constructor has already proven it
     * non-null; only sourceId uses the null-as-0 fallback.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + assetDetails.hashCode()
        result = 31 * result + assetType.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + dataSetId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + revisionId.hashCode()
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AssetEntry

        if (arn != other.arn) return false
        if (assetDetails != other.assetDetails) return false
        if (assetType != other.assetType) return false
        if (createdAt != other.createdAt) return false
        if (dataSetId != other.dataSetId) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (revisionId != other.revisionId) return false
        if (sourceId != other.sourceId) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    @SdkDsl
    class Builder {
        var arn: String? = null

        var assetDetails: AssetDetails? = null

        var assetType: AssetType? = null

        var createdAt: Instant? = null

        var dataSetId: String? = null

        var id: String? = null

        var name: String? = null

        var revisionId: String? = null

        var sourceId: String? = null

        var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): AssetEntry = AssetEntry(this)

        /**
         * Placeholders are "" for strings, an empty AssetDetails, AssetType.SdkUnknown("no value
         * provided") for the type, and epoch second 0 for both timestamps. sourceId stays null
         * because it is optional. Fields already set are never overwritten, so a Builder with only
         * name = "a" builds with name "a" and arn "". A when over assetType sees such an entry as
         * SdkUnknown, not as one of the five named kinds.
         */
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            // The nested placeholder runs the details Builder's own correctErrors before build,
            // then builds it with all five branches null.
            if (assetDetails == null) assetDetails = AssetDetails.Builder().correctErrors().build()
            if (assetType == null) assetType = AssetType.SdkUnknown("no value provided")
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (dataSetId == null) dataSetId = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (revisionId == null) revisionId = ""
            if (updatedAt == null) updatedAt = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
