/*
 * Gives a fieldless result type a DSL-style factory. The companion's invoke configures a fresh
 * Builder with the given block and builds it, although the Builder has no properties for the block
 * to set. Equality and hashing rely solely on the runtime class, so all instances are
 * interchangeable.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response contains no body.
 */
public class SendDataSetNotificationResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SendDataSetNotificationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString() {
        append("SendDataSetNotificationResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendDataSetNotificationResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SendDataSetNotificationResponse) : this() {
        }

        @PublishedApi
        internal fun build(): SendDataSetNotificationResponse = SendDataSetNotificationResponse(this)

        /**
         * There are no fields to validate or fill with defaults, so it returns this builder
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
