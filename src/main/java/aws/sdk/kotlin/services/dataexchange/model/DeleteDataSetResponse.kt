/*
 * Defines a stateless result type created through invoke, which runs a configuration block on a
 * new Builder before calling build. The Builder exposes nothing to set, so the block has no effect
 * on the outcome. Equals treats every instance of this exact class as equal.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDataSetResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteDataSetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString() {
        append("DeleteDataSetResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDataSetResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Accepts an existing response but copies nothing, because there are no fields. It yields
         * the same blank builder as the no-argument constructor.
         */
        @PublishedApi
        internal constructor(x: DeleteDataSetResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteDataSetResponse = DeleteDataSetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
