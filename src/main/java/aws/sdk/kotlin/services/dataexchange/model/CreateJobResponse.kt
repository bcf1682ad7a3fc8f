/*
 * Immutable result of job creation in which all nine fields are optional. build never fails on
 * missing values, and an empty Builder gives an all-null response. Values are set on the Builder
 * inside the DSL block run by the companion invoke, and equals, hashCode and toString walk the
 * fields in the same alphabetical order.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class CreateJobResponse private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val assetConfiguration: AssetConfiguration? = builder.assetConfiguration
    val createdAt: Instant? = builder.createdAt
    val details: ResponseDetails? = builder.details
    /**
     * Equality on errors uses List equality, so the same errors in a different order make two
     * responses unequal.
     */
    val errors: List<JobError>? = builder.errors
    val id: String? = builder.id
    val state: State? = builder.state
    val type: Type? = builder.type
    val updatedAt: Instant? = builder.updatedAt
    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateJobResponse = Builder().apply(block).build()
    }
    /**
     * Nested models, the errors list and timestamps print through their own toString, and null
     * fields print as null.
     */
    override fun toString(): String = buildString {
        append("CreateJobResponse(")
        append("arn=$arn,")
        append("assetConfiguration=$assetConfiguration,")
        append("createdAt=$createdAt,")
        append("details=$details,")
        append("errors=$errors,")
        append("id=$id,")
        append("state=$state,")
        append("type=$type,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Nine-step fold with 31, counting null as 0. An all-null response hashes to 0, and a response
     * with only updatedAt set hashes to updatedAt.hashCode().
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (assetConfiguration?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateJobResponse

        if (arn != other.arn) return false
        if (assetConfiguration != other.assetConfiguration) return false
        if (createdAt != other.createdAt) return false
        if (details != other.details) return false
        if (errors != other.errors) return false
        if (id != other.id) return false
        if (state != other.state) return false
        if (type != other.type) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    @SdkDsl
    class Builder {
        var arn: String? = null

        var assetConfiguration: AssetConfiguration? = null

        var createdAt: Instant? = null

        var details: ResponseDetails? = null

        var errors: List<JobError>? = null

        var id: String? = null

        var state: State? = null

        var type: Type? = null

        var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): CreateJobResponse = CreateJobResponse(this)

        /**
         * Returns the Builder unchanged, because with every field optional there is no gap to
         * fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
