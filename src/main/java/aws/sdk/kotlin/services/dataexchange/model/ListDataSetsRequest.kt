/*
 * Carries the paging and filter inputs for listing data sets: a page size, a continuation token
 * and an origin string. All three are optional, so build always succeeds and correctErrors returns
 * the builder unchanged.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListDataSetsRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    /**
     * Origin is kept as a plain string here rather than the Origin type, so any text is accepted
     * without mapping.
     */
    val origin: String? = builder.origin
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListDataSetsRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ListDataSetsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("origin=$origin")
        append(")")
    }

    override fun hashCode(): Int {
        // With maxResults 5 and both strings null, the hash starts at 5, then becomes 31 * 5 + 0 =
        // 155, then 31 * 155 + 0 = 4805.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (origin?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListDataSetsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (origin != other.origin) return false

        return true
    }

    @SdkDsl
    class Builder {
        var maxResults: Int? = null

        var nextToken: String? = null

        var origin: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ListDataSetsRequest = ListDataSetsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
