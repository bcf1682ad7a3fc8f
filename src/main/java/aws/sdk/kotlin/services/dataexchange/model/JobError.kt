/*
 * Describes an error reported for a job, with a required code and message and optional details. It
 * is built through invoke. The constructor rejects a null code or message, and equals and hashCode
 * cover all three fields.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class JobError private constructor(builder: Builder) {
    val code: Code = requireNotNull(builder.code) { "A non-null value must be provided for code" }
    val details: Details? = builder.details
    val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): JobError = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("JobError(")
        append("code=$code,")
        append("details=$details,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        // Missing details count as 0 in the hash, which matches equals, where two null details are
        // equal.
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JobError

        if (code != other.code) return false
        if (details != other.details) return false
        if (message != other.message) return false

        return true
    }

    @SdkDsl
    class Builder {
        var code: Code? = null

        var details: Details? = null

        var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): JobError = JobError(this)

        internal fun correctErrors(): Builder {
            // A missing code becomes SdkUnknown carrying the text "no value provided" instead of
            // null, and a missing message becomes empty, so build no longer throws.
            if (code == null) code = Code.SdkUnknown("no value provided")
            if (message == null) message = ""
            return this
        }
    }
}
