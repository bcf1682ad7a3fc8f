/*
 * Supplies a fieldless result class with a builder-based factory. Invoke runs the block on a new
 * Builder, then build creates the instance through the private constructor. Because nothing is
 * stored, equals accepts any instance of the same class, and hashCode matches that rule.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response contains no body.
 */
public class UntagResourceResponse private constructor(builder: Builder) {
    /**
     * Lets callers write UntagResourceResponse { }. The block runs with a new Builder as its
     * receiver, even though the builder offers nothing to set.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UntagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString() {
        append("UntagResourceResponse(")
        append(")")
    }

    /**
     * Derived from the class alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
