/*
 * Pairs a Lake Formation tag key with its list of values; both are required when the private
 * constructor runs.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class LfTag private constructor(builder: Builder) {
    val tagKey: String = requireNotNull(builder.tagKey) { "A non-null value must be provided for tagKey" }
    val tagValues: List<String> = requireNotNull(builder.tagValues) { "A non-null value must be provided for tagValues" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): LfTag = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("LfTag(")
        append("tagKey=$tagKey,")
        append("tagValues=$tagValues")
        append(")")
    }

    override fun hashCode(): Int {
        var result = tagKey.hashCode()
        // Example: a tagKey hashing to 7 with an empty tagValues list, whose hash is 1, gives 31 *
        // 7 + 1 = 218.
        result = 31 * result + tagValues.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LfTag

        if (tagKey != other.tagKey) return false
        // List equality compares elements in order, so values [a, b] and [b, a] make two tags
        // unequal.
        if (tagValues != other.tagValues) return false

        return true
    }

    @SdkDsl
    class Builder {
        var tagKey: String? = null

        var tagValues: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): LfTag = LfTag(this)

        internal fun correctErrors(): Builder {
            // Nulls become an empty key and an empty value list so build succeeds.
            if (tagKey == null) tagKey = ""
            if (tagValues == null) tagValues = emptyList()
            return this
        }
    }
}
