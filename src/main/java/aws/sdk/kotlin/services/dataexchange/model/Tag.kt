/*
 * Immutable key/value pair of strings built by a DSL builder. The private constructor rejects a
 * null key or value with IllegalArgumentException. toString prints both strings verbatim, and
 * equality and hash depend on both of them.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class Tag private constructor(builder: Builder) {
    val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("Tag(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Tag

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    @SdkDsl
    class Builder {
        var key: String? = null

        var value: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): Tag = Tag(this)

        /**
         * Puts an empty string in place of a missing key or value so build succeeds. A builder
         * that is built without this call and lacks either field throws instead.
         */
        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            if (value == null) value = ""
            return this
        }
    }
}
