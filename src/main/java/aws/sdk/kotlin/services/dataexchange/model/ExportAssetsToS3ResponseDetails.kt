/*
 * Holds an immutable value with three required fields, a list of AssetDestinationEntry plus two
 * string ids, and an optional ExportServerSideEncryption. Values flow from the Builder's nullable
 * properties into the private constructor, which rejects a null required field with
 * IllegalArgumentException. correctErrors fills the list with an empty list and each id with an
 * empty string, leaving encryption null, so build succeeds after it runs.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class ExportAssetsToS3ResponseDetails private constructor(builder: Builder) {
    val assetDestinations: List<AssetDestinationEntry> = requireNotNull(builder.assetDestinations) { "A non-null value must be provided for assetDestinations" }
    val dataSetId: String = requireNotNull(builder.dataSetId) { "A non-null value must be provided for dataSetId" }
    /**
     * encryption is optional and has no default, so toString shows encryption=null when it is
     * unset.
     */
    val encryption: ExportServerSideEncryption? = builder.encryption
    val revisionId: String = requireNotNull(builder.revisionId) { "A non-null value must be provided for revisionId" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ExportAssetsToS3ResponseDetails = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ExportAssetsToS3ResponseDetails(")
        append("assetDestinations=$assetDestinations,")
        append("dataSetId=$dataSetId,")
        append("encryption=$encryption,")
        append("revisionId=$revisionId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = assetDestinations.hashCode()
        result = 31 * result + dataSetId.hashCode()
        // A null encryption contributes 0 at its step, but the running value is still multiplied
        // by 31 there, so revisionId's hash keeps its fixed position.
        result = 31 * result + (encryption?.hashCode() ?: 0)
        result = 31 * result + revisionId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExportAssetsToS3ResponseDetails

        if (assetDestinations != other.assetDestinations) return false
        if (dataSetId != other.dataSetId) return false
        if (encryption != other.encryption) return false
        if (revisionId != other.revisionId) return false

        return true
    }

    @SdkDsl
    class Builder {
        var assetDestinations: List<AssetDestinationEntry>? = null

        var dataSetId: String? = null

        var encryption: ExportServerSideEncryption? = null

        var revisionId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ExportAssetsToS3ResponseDetails = ExportAssetsToS3ResponseDetails(this)

        internal fun correctErrors(): Builder {
            if (assetDestinations == null) assetDestinations = emptyList()
            if (dataSetId == null) dataSetId = ""
            if (revisionId == null) revisionId = ""
            return this
        }
    }
}
