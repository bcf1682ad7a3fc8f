/*
 * Holds the result of creating a data set as an immutable value in which every field may be null.
 * The private constructor takes each property from a Builder without any checks, so a response can
 * be built from partial data. The companion invoke and copy both run a lambda on a Builder and
 * then call build. copy starts the builder from an existing response, so a caller can change a few
 * fields and keep the rest. equals, hashCode and toString each go through all eleven fields in the
 * same order.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Unlike the request type, this type has no required field, so build never throws for a missing
 * value.
 */
class CreateDataSetResponse private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val assetType: AssetType? = builder.assetType
    val createdAt: Instant? = builder.createdAt
    val description: String? = builder.description
    val id: String? = builder.id
    val name: String? = builder.name
    val origin: Origin? = builder.origin
    val originDetails: OriginDetails? = builder.originDetails
    val sourceId: String? = builder.sourceId
    val tags: Map<String, String>? = builder.tags
    val updatedAt: Instant? = builder.updatedAt
    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateDataSetResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CreateDataSetResponse(")
        append("arn=$arn,")
        append("assetType=$assetType,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name,")
        append("origin=$origin,")
        append("originDetails=$originDetails,")
        append("sourceId=$sourceId,")
        append("tags=$tags,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Each null field adds 0 before the next multiply by 31. For example, with only id set, the
     * result is id.hashCode() multiplied by 31 six times, once for each later field, with Int
     * overflow wrapping around.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (assetType?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (origin?.hashCode() ?: 0)
        result = 31 * result + (originDetails?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check means an instance of any other
        // class never equals this one, and so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as CreateDataSetResponse

        if (arn != other.arn) return false
        if (assetType != other.assetType) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (origin != other.origin) return false
        if (originDetails != other.originDetails) return false
        if (sourceId != other.sourceId) return false
        if (tags != other.tags) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): CreateDataSetResponse = Builder(this).apply(block).build()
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

        var tags: Map<String, String>? = null

        var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateDataSetResponse) : this() {
            this.arn = x.arn
            this.assetType = x.assetType
            this.createdAt = x.createdAt
            this.description = x.description
            this.id = x.id
            this.name = x.name
            this.origin = x.origin
            this.originDetails = x.originDetails
            this.sourceId = x.sourceId
            this.tags = x.tags
            this.updatedAt = x.updatedAt
        }
        @PublishedApi
        internal fun build(): CreateDataSetResponse = CreateDataSetResponse(this)
        // Replaces any earlier originDetails with one built from block, so callers can nest a DSL
        // block instead of building the value separately.
        fun originDetails(block: OriginDetails.Builder.() -> Unit) {
            this.originDetails = OriginDetails(block)
        }
        // Has nothing to correct because no field is required, so it returns the same builder
        // unchanged.
        internal fun correctErrors(): Builder {
        return this
    }
    }
}
