/*
 * Holds one immutable record of ten fields, eight of them required, built only through the nested
 * Builder. Callers set Builder properties inside the companion invoke block. build then passes the
 * builder to the private constructor, which copies each value and throws IllegalArgumentException
 * for any required field left null. correctErrors lets code in the same module fill each missing
 * required field with a placeholder first, so that build then succeeds. toString, hashCode and
 * equals all cover the ten fields in one fixed order.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class DataSetEntry private constructor(builder: Builder) {
    /**
     * The requireNotNull checks run in declaration order, so when several required fields are
     * missing, the exception message names the first one: arn before assetType, and so on.
     */
    val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    val assetType: AssetType = requireNotNull(builder.assetType) { "A non-null value must be provided for assetType" }
    val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    val description: String = requireNotNull(builder.description) { "A non-null value must be provided for description" }
    val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    val origin: Origin = requireNotNull(builder.origin) { "A non-null value must be provided for origin" }
    /**
     * originDetails and sourceId are the only optional fields. They are copied as they are, and
     * correctErrors leaves them null.
     */
    val originDetails: OriginDetails? = builder.originDetails
    val sourceId: String? = builder.sourceId
    val updatedAt: Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }
    companion object {
        /**
         * Example: DataSetEntry { arn = "a" } with name left unset throws at build, because
         * assetType is checked before name and is also null, so the message names assetType.
         */
        operator fun invoke(block: Builder.() -> Unit): DataSetEntry = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DataSetEntry(")
        append("arn=$arn,")
        append("assetType=$assetType,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name,")
        append("origin=$origin,")
        append("originDetails=$originDetails,")
        append("sourceId=$sourceId,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Folds the field hashes as result = 31 * result + next, using 0 for a null optional field.
     * For example, if arn hashed to 1 and assetType to 2, the first two steps give 31 * 1 + 2 =
     * 33, which the next step multiplies by 31 again.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + assetType.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + (originDetails?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes equals return false for null or for any other type
        // before the cast below.
        if (javaClass != other?.javaClass) return false

        other as DataSetEntry

        if (arn != other.arn) return false
        if (assetType != other.assetType) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (origin != other.origin) return false
        if (originDetails != other.originDetails) return false
        if (sourceId != other.sourceId) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    @SdkDsl
    class Builder {
        var arn: String? = null

        var assetType: AssetType? = null

        var createdAt: Instant? = null

        var description: String? = null

        var id: String? = null

        var name: String? = null

        var origin: Origin? = null

        var originDetails: OriginDetails? = null

        var sourceId: String? = null

        var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): DataSetEntry = DataSetEntry(this)

        /**
         * Sets only the required fields that are still null, and returns this for chaining.
         * Strings become empty, the two enum-like fields get SdkUnknown with a fixed text, and
         * both timestamps get epoch second 0. Values already set are kept, and the optional fields
         * stay null.
         */
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (assetType == null) assetType = AssetType.SdkUnknown("no value provided")
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (description == null) description = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (origin == null) origin = Origin.SdkUnknown("no value provided")
            if (updatedAt == null) updatedAt = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
