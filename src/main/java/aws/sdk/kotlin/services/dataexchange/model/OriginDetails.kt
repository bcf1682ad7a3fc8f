/*
 * Records where a data set comes from through an optional data grant id and an optional product
 * id. Either, both or neither may be set, and build accepts all four combinations.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class OriginDetails private constructor(builder: Builder) {
    val dataGrantId: String? = builder.dataGrantId
    val productId: String? = builder.productId
    companion object {
        operator fun invoke(block: Builder.() -> Unit): OriginDetails = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("OriginDetails(")
        append("dataGrantId=$dataGrantId,")
        append("productId=$productId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataGrantId?.hashCode() ?: 0
        // With only productId set, the first term is 0, so the result equals the productId hash
        // itself.
        result = 31 * result + (productId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OriginDetails

        if (dataGrantId != other.dataGrantId) return false
        if (productId != other.productId) return false

        return true
    }

    @SdkDsl
    class Builder {
        var dataGrantId: String? = null

        var productId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): OriginDetails = OriginDetails(this)

        /**
         * There is nothing to default because both fields are optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
