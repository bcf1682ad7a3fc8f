/*
 * Immutable wrapper for an optional list of Tag values, created by running a DSL block on a
 * Builder through the companion invoke.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class AssetConfiguration private constructor(builder: Builder) {
    /**
     * Equality and hashing follow the List's own rules, so element order matters, and a null list
     * (hash 0) differs from an empty one (hash 1).
     */
    val tags: List<Tag>? = builder.tags
    companion object {
        operator fun invoke(block: Builder.() -> Unit): AssetConfiguration = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("AssetConfiguration(")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = tags?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AssetConfiguration

        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    class Builder {
        var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): AssetConfiguration = AssetConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
