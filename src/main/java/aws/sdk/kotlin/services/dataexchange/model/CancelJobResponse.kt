/*
 * Models an operation result that carries no fields. The companion's invoke creates a Builder,
 * applies the caller's DSL block to it and calls build, which passes the builder to the private
 * constructor. Because neither class holds state, any two instances are interchangeable.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelJobResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CancelJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString() {
        append("CancelJobResponse(")
        append(")")
    }

    /**
     * Returns the class's hash so that it agrees with equals, under which all instances match.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelJobResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelJobResponse) : this() {
        }

        @PublishedApi
        internal fun build(): CancelJobResponse = CancelJobResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
