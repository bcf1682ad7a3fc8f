/*
 * An immutable value holding one required datashare ARN. Callers set it on the nested Builder
 * through the companion invoke or copy, and the private constructor rejects a missing ARN.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the ARN of the Amazon Redshift datashare.
 */
public class RedshiftDataShareAssetSourceEntry private constructor(builder: Builder) {
    /**
     * The ARN of the datashare.
     */
    public val dataShareArn: kotlin.String = requireNotNull(builder.dataShareArn) { "A non-null value must be provided for dataShareArn" }

    public companion object {
        /**
         * Runs the block on a fresh Builder and then builds; an empty block throws
         * IllegalArgumentException because dataShareArn stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftDataShareAssetSourceEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RedshiftDataShareAssetSourceEntry(")
        append("dataShareArn=$dataShareArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = dataShareArn.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Equality needs the exact same runtime class and an equal ARN, which matches hashCode,
        // since that depends only on the ARN.
        if (other == null || this::class != other::class) return false

        other as RedshiftDataShareAssetSourceEntry

        if (dataShareArn != other.dataShareArn) return false

        return true
    }

    /**
     * Seeds the Builder with this instance's ARN, so an empty block returns a distinct but equal
     * object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RedshiftDataShareAssetSourceEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the datashare.
         */
        public var dataShareArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RedshiftDataShareAssetSourceEntry) : this() {
            this.dataShareArn = x.dataShareArn
        }

        @PublishedApi
        internal fun build(): RedshiftDataShareAssetSourceEntry = RedshiftDataShareAssetSourceEntry(this)

        // Fills a null ARN so a later build cannot throw, and returns the same Builder so calls
        // can chain.
        internal fun correctErrors(): Builder {
            if (dataShareArn == null) dataShareArn = ""
            return this
        }
    }
}
