/*
 * Closed set of asset kinds, each mapped to a fixed wire string, plus SdkUnknown to keep any other
 * string. fromValue turns a received string into the matching singleton or wraps it, and value
 * gives the string back, so fromValue(x).value equals x for every input.
 */
package aws.sdk.kotlin.services.dataexchange.model

sealed class AssetType {
    abstract val value: String

    object ApiGatewayApi : AssetType() {
        override val value: String = "API_GATEWAY_API"
        override fun toString(): String = value
    }

    object LakeFormationDataPermission : AssetType() {
        override val value: String = "LAKE_FORMATION_DATA_PERMISSION"
        override fun toString(): String = value
    }

    object RedshiftDataShare : AssetType() {
        override val value: String = "REDSHIFT_DATA_SHARE"
        override fun toString(): String = value
    }

    object S3DataAccess : AssetType() {
        override val value: String = "S3_DATA_ACCESS"
        override fun toString(): String = value
    }

    object S3Snapshot : AssetType() {
        override val value: String = "S3_SNAPSHOT"
        override fun toString(): String = value
    }

    /**
     * Being a data class, two SdkUnknown values with the same string are equal. Its toString wraps
     * the raw value to set it apart from the named kinds.
     */
    data class SdkUnknown(override val value: String) : AssetType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "s3_snapshot" becomes SdkUnknown("s3_snapshot").
         */
        fun fromValue(value: String): AssetType = when (value) {
            "API_GATEWAY_API" -> ApiGatewayApi
            "LAKE_FORMATION_DATA_PERMISSION" -> LakeFormationDataPermission
            "REDSHIFT_DATA_SHARE" -> RedshiftDataShare
            "S3_DATA_ACCESS" -> S3DataAccess
            "S3_SNAPSHOT" -> S3Snapshot
            else -> SdkUnknown(value)
        }
    }
}
