/*
 * Holds one page of data set entries and the token for the next page; both are optional. invoke
 * builds it from a configuration block, and equals and hashCode handle null and non-null fields
 * alike through safe calls.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListDataSetsResponse private constructor(builder: Builder) {
    val dataSets: List<DataSetEntry>? = builder.dataSets
    val nextToken: String? = builder.nextToken
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListDataSetsResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ListDataSetsResponse(")
        append("dataSets=$dataSets,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null dataSets list hashes as 0 while an empty list hashes as 1, so the two cases hash
        // differently and are not equal.
        var result = dataSets?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListDataSetsResponse

        if (dataSets != other.dataSets) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    class Builder {
        var dataSets: List<DataSetEntry>? = null

        var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ListDataSetsResponse = ListDataSetsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
