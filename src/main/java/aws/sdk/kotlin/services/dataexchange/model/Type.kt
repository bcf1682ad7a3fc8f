/*
 * Models job types as a closed set of nine singleton objects plus SdkUnknown. Each object's value
 * is its exact wire string, and toString returns that string, so it can be written back as is.
 * fromValue is the only way from text to a type. Unlisted text is kept in SdkUnknown rather than
 * rejected, so reading a response does not fail when a string is not among the nine. SdkUnknown's
 * toString wraps the text as SdkUnknown(...), so callers should use value, not toString, when they
 * need the wire form.
 */
package aws.sdk.kotlin.services.dataexchange.model

sealed class Type {
    abstract val value: String

    object CreateS3DataAccessFromS3Bucket : Type() {
        override val value: String = "CREATE_S3_DATA_ACCESS_FROM_S3_BUCKET"
        override fun toString(): String = value
    }

    object ExportAssetsToS3 : Type() {
        override val value: String = "EXPORT_ASSETS_TO_S3"
        override fun toString(): String = value
    }

    object ExportAssetToSignedUrl : Type() {
        override val value: String = "EXPORT_ASSET_TO_SIGNED_URL"
        override fun toString(): String = value
    }

    object ExportRevisionsToS3 : Type() {
        override val value: String = "EXPORT_REVISIONS_TO_S3"
        override fun toString(): String = value
    }

    object ImportAssetFromApiGatewayApi : Type() {
        override val value: String = "IMPORT_ASSET_FROM_API_GATEWAY_API"
        override fun toString(): String = value
    }

    object ImportAssetFromSignedUrl : Type() {
        override val value: String = "IMPORT_ASSET_FROM_SIGNED_URL"
        override fun toString(): String = value
    }

    object ImportAssetsFromLakeFormationTagPolicy : Type() {
        override val value: String = "IMPORT_ASSETS_FROM_LAKE_FORMATION_TAG_POLICY"
        override fun toString(): String = value
    }

    object ImportAssetsFromRedshiftDataShares : Type() {
        override val value: String = "IMPORT_ASSETS_FROM_REDSHIFT_DATA_SHARES"
        override fun toString(): String = value
    }

    object ImportAssetsFromS3 : Type() {
        override val value: String = "IMPORT_ASSETS_FROM_S3"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : Type() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * The lookup is exact and case-sensitive. "IMPORT_ASSETS_FROM_S3" returns
         * ImportAssetsFromS3, while "import_assets_from_s3" falls through to
         * SdkUnknown("import_assets_from_s3"). Adding a new type needs both a new object and a new
         * branch here; without the branch, the string still maps to SdkUnknown.
         */
        fun fromValue(value: String): Type = when (value) {
            "CREATE_S3_DATA_ACCESS_FROM_S3_BUCKET" -> CreateS3DataAccessFromS3Bucket
            "EXPORT_ASSETS_TO_S3" -> ExportAssetsToS3
            "EXPORT_ASSET_TO_SIGNED_URL" -> ExportAssetToSignedUrl
            "EXPORT_REVISIONS_TO_S3" -> ExportRevisionsToS3
            "IMPORT_ASSET_FROM_API_GATEWAY_API" -> ImportAssetFromApiGatewayApi
            "IMPORT_ASSET_FROM_SIGNED_URL" -> ImportAssetFromSignedUrl
            "IMPORT_ASSETS_FROM_LAKE_FORMATION_TAG_POLICY" -> ImportAssetsFromLakeFormationTagPolicy
            "IMPORT_ASSETS_FROM_REDSHIFT_DATA_SHARES" -> ImportAssetsFromRedshiftDataShares
            "IMPORT_ASSETS_FROM_S3" -> ImportAssetsFromS3
            else -> SdkUnknown(value)
        }
    }
}
