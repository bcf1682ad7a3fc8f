/*
 * Groups the response payloads for the job kinds it covers: asset export to S3, and imports from a
 * signed URL, a Lake Formation tag policy and Redshift data shares. All four slots are optional,
 * and any of them may be set together, or none at all. Objects are built only through invoke, and
 * equality and hashing defer to each nested type.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class ResponseDetails private constructor(builder: Builder) {
    val exportAssetsToS3: ExportAssetsToS3ResponseDetails? = builder.exportAssetsToS3
    val importAssetFromSignedUrl: ImportAssetFromSignedUrlResponseDetails? = builder.importAssetFromSignedUrl
    /**
     * This slot holds the response type whose catalogId, roleArn, dataSetId and revisionId are
     * required, so a non-null value here always has those four strings.
     */
    val importAssetsFromLakeFormationTagPolicy: ImportAssetsFromLakeFormationTagPolicyResponseDetails? = builder.importAssetsFromLakeFormationTagPolicy
    val importAssetsFromRedshiftDataShares: ImportAssetsFromRedshiftDataSharesResponseDetails? = builder.importAssetsFromRedshiftDataShares
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResponseDetails = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ResponseDetails(")
        append("exportAssetsToS3=$exportAssetsToS3,")
        append("importAssetFromSignedUrl=$importAssetFromSignedUrl,")
        append("importAssetsFromLakeFormationTagPolicy=$importAssetsFromLakeFormationTagPolicy,")
        append("importAssetsFromRedshiftDataShares=$importAssetsFromRedshiftDataShares")
        append(")")
    }

    override fun hashCode(): Int {
        // The four slots fold into the hash in declaration order, with each null counted as 0.
        var result = exportAssetsToS3?.hashCode() ?: 0
        result = 31 * result + (importAssetFromSignedUrl?.hashCode() ?: 0)
        result = 31 * result + (importAssetsFromLakeFormationTagPolicy?.hashCode() ?: 0)
        result = 31 * result + (importAssetsFromRedshiftDataShares?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResponseDetails

        if (exportAssetsToS3 != other.exportAssetsToS3) return false
        if (importAssetFromSignedUrl != other.importAssetFromSignedUrl) return false
        if (importAssetsFromLakeFormationTagPolicy != other.importAssetsFromLakeFormationTagPolicy) return false
        if (importAssetsFromRedshiftDataShares != other.importAssetsFromRedshiftDataShares) return false

        return true
    }

    @SdkDsl
    class Builder {
        var exportAssetsToS3: ExportAssetsToS3ResponseDetails? = null

        var importAssetFromSignedUrl: ImportAssetFromSignedUrlResponseDetails? = null

        var importAssetsFromLakeFormationTagPolicy: ImportAssetsFromLakeFormationTagPolicyResponseDetails? = null

        var importAssetsFromRedshiftDataShares: ImportAssetsFromRedshiftDataSharesResponseDetails? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ResponseDetails = ResponseDetails(this)

        /**
         * Nothing is defaulted here. A builder with no slots set builds an instance whose four
         * fields are all null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
