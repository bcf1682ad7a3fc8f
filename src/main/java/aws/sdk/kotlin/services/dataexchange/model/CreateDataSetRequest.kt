/*
 * Holds the input for creating a data set as an immutable value that is filled in through a
 * mutable DSL builder. Callers set fields on a Builder inside a lambda given to the companion
 * invoke or to copy, and build then passes that builder to the private constructor. The
 * constructor reads each field once and rejects a missing assetType, description or name. equals,
 * hashCode and toString cover all four fields.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateDataSetRequest private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left the
     * field null, so build fails before any object exists.
     */
    val assetType: AssetType = requireNotNull(builder.assetType) { "A non-null value must be provided for assetType" }
    val description: String = requireNotNull(builder.description) { "A non-null value must be provided for description" }
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    val tags: Map<String, String>? = builder.tags
    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateDataSetRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CreateDataSetRequest(")
        append("assetType=$assetType,")
        append("description=$description,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Combines the fields in declaration order with the usual multiply-by-31 pattern; a null tags
     * map adds 0, which keeps it consistent with equals, where two null maps count as equal.
     */
    override fun hashCode(): Int {
        var result = assetType.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateDataSetRequest

        if (assetType != other.assetType) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (tags != other.tags) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): CreateDataSetRequest = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        var assetType: AssetType? = null

        var description: String? = null

        var name: String? = null

        var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateDataSetRequest) : this() {
            this.assetType = x.assetType
            this.description = x.description
            this.name = x.name
            this.tags = x.tags
        }
        @PublishedApi
        internal fun build(): CreateDataSetRequest = CreateDataSetRequest(this)

        // Puts a placeholder into each missing required field so that a later build does not
        // throw; tags stay null because they are optional.
        internal fun correctErrors(): Builder {
        if (assetType == null) assetType = AssetType.SdkUnknown("no value provided")
        if (description == null) description = ""
        if (name == null) name = ""
        return this
    }
    }
}
