/*
 * Immutable holder of five optional nested asset models, each of its own type. Nothing in the code
 * limits how many are set at once: all five may be null or all present, and equals, hashCode and
 * toString cover every one. Values go in through a Builder whose DSL block runs via the companion
 * invoke.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class AssetDetails private constructor(builder: Builder) {
    val apiGatewayApiAsset: ApiGatewayApiAsset? = builder.apiGatewayApiAsset
    val lakeFormationDataPermissionAsset: LakeFormationDataPermissionAsset? = builder.lakeFormationDataPermissionAsset
    val redshiftDataShareAsset: RedshiftDataShareAsset? = builder.redshiftDataShareAsset
    val s3DataAccessAsset: S3DataAccessAsset? = builder.s3DataAccessAsset
    val s3SnapshotAsset: S3SnapshotAsset? = builder.s3SnapshotAsset
    companion object {
        operator fun invoke(block: Builder.() -> Unit): AssetDetails = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("AssetDetails(")
        append("apiGatewayApiAsset=$apiGatewayApiAsset,")
        append("lakeFormationDataPermissionAsset=$lakeFormationDataPermissionAsset,")
        append("redshiftDataShareAsset=$redshiftDataShareAsset,")
        append("s3DataAccessAsset=$s3DataAccessAsset,")
        append("s3SnapshotAsset=$s3SnapshotAsset")
        append(")")
    }

    /**
     * Combines the five nested hashes with multiplier 31, counting null as 0. With all fields null
     * the result is 0, which is also the hash of the empty details that AssetEntry's correctErrors
     * builds.
     */
    override fun hashCode(): Int {
        var result = apiGatewayApiAsset?.hashCode() ?: 0
        result = 31 * result + (lakeFormationDataPermissionAsset?.hashCode() ?: 0)
        result = 31 * result + (redshiftDataShareAsset?.hashCode() ?: 0)
        result = 31 * result + (s3DataAccessAsset?.hashCode() ?: 0)
        result = 31 * result + (s3SnapshotAsset?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested models are compared with their own equals, so two details are equal only when each of
     * the five branches matches field by field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AssetDetails

        if (apiGatewayApiAsset != other.apiGatewayApiAsset) return false
        if (lakeFormationDataPermissionAsset != other.lakeFormationDataPermissionAsset) return false
        if (redshiftDataShareAsset != other.redshiftDataShareAsset) return false
        if (s3DataAccessAsset != other.s3DataAccessAsset) return false
        if (s3SnapshotAsset != other.s3SnapshotAsset) return false

        return true
    }

    @SdkDsl
    class Builder {
        var apiGatewayApiAsset: ApiGatewayApiAsset? = null

        var lakeFormationDataPermissionAsset: LakeFormationDataPermissionAsset? = null

        var redshiftDataShareAsset: RedshiftDataShareAsset? = null

        var s3DataAccessAsset: S3DataAccessAsset? = null

        var s3SnapshotAsset: S3SnapshotAsset? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): AssetDetails = AssetDetails(this)

        /**
         * No field is required, so an empty Builder already builds; AssetEntry's correctErrors
         * builds its placeholder details this way.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
