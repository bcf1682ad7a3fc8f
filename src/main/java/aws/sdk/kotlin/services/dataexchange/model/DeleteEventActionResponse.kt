/*
 * Holds a result with no properties and is assembled through the companion's invoke, Builder and
 * build in that order. Because nothing is stored, toString, equals and hashCode all work from the
 * class alone.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteEventActionResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * Inline, so its body is copied into callers. That is why the internal Builder constructor
         * and build it calls are marked PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteEventActionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString() {
        append("DeleteEventActionResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteEventActionResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteEventActionResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteEventActionResponse = DeleteEventActionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
