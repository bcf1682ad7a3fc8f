/*
 * Describes a result with no data. Invoke builds it through a Builder that the private constructor
 * accepts but never reads. Equality, hashing and the string form come from the class identity
 * alone.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartJobResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString() {
        append("StartJobResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Two StartJobResponse objects always compare equal. Null, or an instance of any other runtime
     * class, does not, because the check compares exact classes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartJobResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartJobResponse) : this() {
        }

        @PublishedApi
        internal fun build(): StartJobResponse = StartJobResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
