/*
 * Immutable input for creating a job: a required Type plus optional asset configuration and
 * request details. The companion invoke applies a DSL block to a Builder, and build rejects a null
 * type through requireNotNull.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateJobRequest private constructor(builder: Builder) {
    val assetConfiguration: AssetConfiguration? = builder.assetConfiguration
    val details: RequestDetails? = builder.details
    val type: Type = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateJobRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CreateJobRequest(")
        append("assetConfiguration=$assetConfiguration,")
        append("details=$details,")
        append("type=$type")
        append(")")
    }

    /**
     * Combines hashes in field order with 31, counting nulls as 0. With only type set the result
     * is type.hashCode(), since 31 * 0 stays 0.
     */
    override fun hashCode(): Int {
        var result = assetConfiguration?.hashCode() ?: 0
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateJobRequest

        if (assetConfiguration != other.assetConfiguration) return false
        if (details != other.details) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    class Builder {
        var assetConfiguration: AssetConfiguration? = null

        var details: RequestDetails? = null

        var type: Type? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): CreateJobRequest = CreateJobRequest(this)

        /**
         * An unset type becomes Type.SdkUnknown("no value provided"), so build succeeds, while the
         * two optional fields are left null.
         */
        internal fun correctErrors(): Builder {
            if (type == null) type = Type.SdkUnknown("no value provided")
            return this
        }
    }
}
