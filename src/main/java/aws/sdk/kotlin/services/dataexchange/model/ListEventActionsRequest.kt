/*
 * Collects the optional inputs for listing event actions: an event source id to filter on, a page
 * size and a continuation token. Nothing is required, so build always succeeds. Two instances are
 * equal only when all three values match, including nulls.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListEventActionsRequest private constructor(builder: Builder) {
    val eventSourceId: String? = builder.eventSourceId
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListEventActionsRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ListEventActionsRequest(")
        append("eventSourceId=$eventSourceId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashing follows field order, so swapping the eventSourceId and nextToken values between
        // two requests generally changes the hash even though the same strings are present.
        var result = eventSourceId?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListEventActionsRequest

        if (eventSourceId != other.eventSourceId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    class Builder {
        var eventSourceId: String? = null

        var maxResults: Int? = null

        var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ListEventActionsRequest = ListEventActionsRequest(this)

        /**
         * Returns the builder as it is, since no field needs a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
