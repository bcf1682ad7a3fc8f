/*
 * Immutable request detail pairing an optional server-side encryption setting with a required
 * destination entry. It is the type nested inside Action, and build enforces the destination
 * through requireNotNull.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class AutoExportRevisionToS3RequestDetails private constructor(builder: Builder) {
    val encryption: ExportServerSideEncryption? = builder.encryption
    val revisionDestination: AutoExportRevisionDestinationEntry = requireNotNull(builder.revisionDestination) { "A non-null value must be provided for revisionDestination" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): AutoExportRevisionToS3RequestDetails = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("AutoExportRevisionToS3RequestDetails(")
        append("encryption=$encryption,")
        append("revisionDestination=$revisionDestination")
        append(")")
    }

    /**
     * encryption goes first, counting as 0 when null, then the destination's hash is folded in
     * with 31.
     */
    override fun hashCode(): Int {
        var result = encryption?.hashCode() ?: 0
        result = 31 * result + revisionDestination.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AutoExportRevisionToS3RequestDetails

        if (encryption != other.encryption) return false
        if (revisionDestination != other.revisionDestination) return false

        return true
    }

    @SdkDsl
    class Builder {
        var encryption: ExportServerSideEncryption? = null

        var revisionDestination: AutoExportRevisionDestinationEntry? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): AutoExportRevisionToS3RequestDetails = AutoExportRevisionToS3RequestDetails(this)

        /**
         * A missing destination is replaced by one built from an empty destination Builder after
         * its own correctErrors, which gives bucket "" and no key pattern. Without that inner
         * step, the nested build would throw on the null bucket.
         */
        internal fun correctErrors(): Builder {
            if (revisionDestination == null) revisionDestination = AutoExportRevisionDestinationEntry.Builder().correctErrors().build()
            return this
        }
    }
}
