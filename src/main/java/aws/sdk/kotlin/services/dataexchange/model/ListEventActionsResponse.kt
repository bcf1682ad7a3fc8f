/*
 * Holds a page of event action entries plus an optional token for fetching the next page. Both
 * fields are nullable, so the builder needs no defaults and build never rejects input.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListEventActionsResponse private constructor(builder: Builder) {
    val eventActions: List<EventActionEntry>? = builder.eventActions
    val nextToken: String? = builder.nextToken
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListEventActionsResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ListEventActionsResponse(")
        append("eventActions=$eventActions,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventActions?.hashCode() ?: 0
        // The result is 31 * h(eventActions) + h(nextToken), with each null counted as 0.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListEventActionsResponse

        // eventActions is compared with List equality, element by element in order; null equals
        // only null.
        if (eventActions != other.eventActions) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    class Builder {
        var eventActions: List<EventActionEntry>? = null

        var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ListEventActionsResponse = ListEventActionsResponse(this)

        /**
         * There are no required fields, so there is nothing to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
