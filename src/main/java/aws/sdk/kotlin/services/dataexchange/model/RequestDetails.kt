/*
 * Groups the request payloads for the different job kinds: export of revisions to S3, and import
 * from a signed URL, a Lake Formation tag policy, Redshift data shares or S3. Each slot is
 * nullable and the class places no limit on how many are set, so any combination builds, including
 * none. Construction goes through invoke. toString, hashCode and equals walk all five slots in
 * declaration order and defer to each nested type's own methods.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class RequestDetails private constructor(builder: Builder) {
    val exportRevisionsToS3: ExportRevisionsToS3RequestDetails? = builder.exportRevisionsToS3
    val importAssetFromSignedUrl: ImportAssetFromSignedUrlRequestDetails? = builder.importAssetFromSignedUrl
    val importAssetsFromLakeFormationTagPolicy: ImportAssetsFromLakeFormationTagPolicyRequestDetails? = builder.importAssetsFromLakeFormationTagPolicy
    val importAssetsFromRedshiftDataShares: ImportAssetsFromRedshiftDataSharesRequestDetails? = builder.importAssetsFromRedshiftDataShares
    val importAssetsFromS3: ImportAssetsFromS3RequestDetails? = builder.importAssetsFromS3
    companion object {
        operator fun invoke(block: Builder.() -> Unit): RequestDetails = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("RequestDetails(")
        append("exportRevisionsToS3=$exportRevisionsToS3,")
        append("importAssetFromSignedUrl=$importAssetFromSignedUrl,")
        append("importAssetsFromLakeFormationTagPolicy=$importAssetsFromLakeFormationTagPolicy,")
        append("importAssetsFromRedshiftDataShares=$importAssetsFromRedshiftDataShares,")
        append("importAssetsFromS3=$importAssetsFromS3")
        append(")")
    }

    override fun hashCode(): Int {
        // Each unset slot adds 0. With only importAssetsFromS3 set to a value hashing to 9, the
        // four earlier terms are all 0, so the result is 31 * 0 + 9 = 9.
        var result = exportRevisionsToS3?.hashCode() ?: 0
        result = 31 * result + (importAssetFromSignedUrl?.hashCode() ?: 0)
        result = 31 * result + (importAssetsFromLakeFormationTagPolicy?.hashCode() ?: 0)
        result = 31 * result + (importAssetsFromRedshiftDataShares?.hashCode() ?: 0)
        result = 31 * result + (importAssetsFromS3?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact runtime class check keeps equals symmetric; null or any other type returns
        // false here.
        if (javaClass != other?.javaClass) return false

        other as RequestDetails

        if (exportRevisionsToS3 != other.exportRevisionsToS3) return false
        if (importAssetFromSignedUrl != other.importAssetFromSignedUrl) return false
        if (importAssetsFromLakeFormationTagPolicy != other.importAssetsFromLakeFormationTagPolicy) return false
        if (importAssetsFromRedshiftDataShares != other.importAssetsFromRedshiftDataShares) return false
        if (importAssetsFromS3 != other.importAssetsFromS3) return false

        return true
    }

    @SdkDsl
    class Builder {
        var exportRevisionsToS3: ExportRevisionsToS3RequestDetails? = null

        var importAssetFromSignedUrl: ImportAssetFromSignedUrlRequestDetails? = null

        var importAssetsFromLakeFormationTagPolicy: ImportAssetsFromLakeFormationTagPolicyRequestDetails? = null

        var importAssetsFromRedshiftDataShares: ImportAssetsFromRedshiftDataSharesRequestDetails? = null

        var importAssetsFromS3: ImportAssetsFromS3RequestDetails? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): RequestDetails = RequestDetails(this)

        /**
         * Returns the builder untouched, since every slot is optional. Nested details inside a
         * slot are not corrected by this call.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
