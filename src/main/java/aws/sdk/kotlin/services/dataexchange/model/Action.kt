/*
 * Immutable model holding one optional auto-export detail object, built through a DSL block passed
 * to the companion invoke, which applies the block to a fresh Builder and copies its value.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class Action private constructor(builder: Builder) {
    val exportRevisionToS3: AutoExportRevisionToS3RequestDetails? = builder.exportRevisionToS3
    companion object {
        operator fun invoke(block: Builder.() -> Unit): Action = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("Action(")
        append("exportRevisionToS3=$exportRevisionToS3")
        append(")")
    }

    /**
     * The hash is the detail's own hash, or 0 when it is null, so two Actions equal by equals also
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = exportRevisionToS3?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Action

        if (exportRevisionToS3 != other.exportRevisionToS3) return false

        return true
    }

    @SdkDsl
    class Builder {
        var exportRevisionToS3: AutoExportRevisionToS3RequestDetails? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): Action = Action(this)

        /**
         * Nothing here is required, so no placeholder is filled in and the Builder comes back
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
