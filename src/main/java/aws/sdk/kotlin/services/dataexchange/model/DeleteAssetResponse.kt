/*
 * Represents an empty result value that is built through a small DSL. Invoke makes a Builder, runs
 * the block on it, then build hands it to the private constructor, which reads nothing from it.
 * Equality, hashing and the text form depend only on the class.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAssetResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAssetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString() {
        append("DeleteAssetResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or differently classed argument is rejected here. Past this check there are no
        // fields left to compare, so the result is true.
        if (other == null || this::class != other::class) return false

        other as DeleteAssetResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAssetResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteAssetResponse = DeleteAssetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
