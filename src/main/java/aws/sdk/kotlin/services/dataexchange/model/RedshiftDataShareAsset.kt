/*
 * Identifies a Redshift data share asset by a single required ARN, which is checked when the
 * private constructor runs.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class RedshiftDataShareAsset private constructor(builder: Builder) {
    /**
     * build throws IllegalArgumentException with this message when arn is still null; any string,
     * including an empty one, is accepted.
     */
    val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): RedshiftDataShareAsset = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("RedshiftDataShareAsset(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just the hash of the ARN string.
        var result = arn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RedshiftDataShareAsset

        if (arn != other.arn) return false

        return true
    }

    @SdkDsl
    class Builder {
        var arn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): RedshiftDataShareAsset = RedshiftDataShareAsset(this)

        internal fun correctErrors(): Builder {
            // Gives arn an empty string so build can succeed on a builder that never set it.
            if (arn == null) arn = ""
            return this
        }
    }
}
