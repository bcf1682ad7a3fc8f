/*
 * Wraps one optional role ARN for a Lake Formation data permission asset. Because roleArn may be
 * null, build never throws and correctErrors has nothing to fill.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class LakeFormationDataPermissionAsset private constructor(builder: Builder) {
    val roleArn: String? = builder.roleArn
    companion object {
        operator fun invoke(block: Builder.() -> Unit): LakeFormationDataPermissionAsset = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("LakeFormationDataPermissionAsset(")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null roleArn hashes to 0, so every instance without a role has the same hash, and all
        // such instances are equal.
        var result = roleArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LakeFormationDataPermissionAsset

        if (roleArn != other.roleArn) return false

        return true
    }

    @SdkDsl
    class Builder {
        var roleArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): LakeFormationDataPermissionAsset = LakeFormationDataPermissionAsset(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
