/*
 * Wraps a reply that has no fields. Invoke applies a DSL block to a new Builder, and build turns
 * that builder into an instance through the private constructor. Any two instances compare equal
 * and share one hash code.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRevisionResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteRevisionResponse = Builder().apply(block).build()
    }

    /**
     * Prints only the class name and empty parentheses, for example DeleteRevisionResponse(),
     * since there are no properties to list.
     */
    override fun toString(): String = buildString() {
        append("DeleteRevisionResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRevisionResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRevisionResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteRevisionResponse = DeleteRevisionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
