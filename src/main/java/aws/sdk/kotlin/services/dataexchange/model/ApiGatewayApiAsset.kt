/*
 * Immutable value describing an API asset by four optional strings: endpoint, id, name and stage.
 * A Builder collects the values, the companion invoke runs a DSL block on it, and build copies
 * them into read-only fields. equals, hashCode and toString all cover the same four fields in the
 * same order.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class ApiGatewayApiAsset private constructor(builder: Builder) {
    val apiEndpoint: String? = builder.apiEndpoint
    val apiId: String? = builder.apiId
    val apiName: String? = builder.apiName
    val stage: String? = builder.stage
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ApiGatewayApiAsset = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ApiGatewayApiAsset(")
        append("apiEndpoint=$apiEndpoint,")
        append("apiId=$apiId,")
        append("apiName=$apiName,")
        append("stage=$stage")
        append(")")
    }

    /**
     * Fields fold in order as result = 31 * result + hash, with null counting as 0. With only
     * stage set the result is stage.hashCode(), while with only apiEndpoint set it is that hash
     * times 29791; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = apiEndpoint?.hashCode() ?: 0
        result = 31 * result + (apiId?.hashCode() ?: 0)
        result = 31 * result + (apiName?.hashCode() ?: 0)
        result = 31 * result + (stage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ApiGatewayApiAsset

        if (apiEndpoint != other.apiEndpoint) return false
        if (apiId != other.apiId) return false
        if (apiName != other.apiName) return false
        if (stage != other.stage) return false

        return true
    }

    @SdkDsl
    class Builder {
        var apiEndpoint: String? = null

        var apiId: String? = null

        var apiName: String? = null

        var stage: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ApiGatewayApiAsset = ApiGatewayApiAsset(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
