/*
 * Holds four required strings, catalogId, roleArn, dataSetId and revisionId, plus optional
 * database and table policy objects, in an immutable object built through the Builder. The private
 * constructor checks the required strings in declaration order and throws IllegalArgumentException
 * on the first null one. correctErrors fills only those strings with empty strings; database and
 * table stay null unless set. Fields are declared, hashed, compared and printed in the same order,
 * with roleArn after the two optional objects.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class ImportAssetsFromLakeFormationTagPolicyRequestDetails private constructor(builder: Builder) {
    val catalogId: String = requireNotNull(builder.catalogId) { "A non-null value must be provided for catalogId" }
    /**
     * database and table are independent optional fields. The code accepts both null, both set, or
     * either one alone, and does not check that at least one is present.
     */
    val database: DatabaseLfTagPolicyAndPermissions? = builder.database
    val table: TableLfTagPolicyAndPermissions? = builder.table
    val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    val dataSetId: String = requireNotNull(builder.dataSetId) { "A non-null value must be provided for dataSetId" }
    val revisionId: String = requireNotNull(builder.revisionId) { "A non-null value must be provided for revisionId" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ImportAssetsFromLakeFormationTagPolicyRequestDetails = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ImportAssetsFromLakeFormationTagPolicyRequestDetails(")
        append("catalogId=$catalogId,")
        append("database=$database,")
        append("table=$table,")
        append("roleArn=$roleArn,")
        append("dataSetId=$dataSetId,")
        append("revisionId=$revisionId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = catalogId.hashCode()
        // database and table each add 0 when null. For example, two objects that differ only in
        // table being null versus set compare unequal and usually hash differently.
        result = 31 * result + (database?.hashCode() ?: 0)
        result = 31 * result + (table?.hashCode() ?: 0)
        result = 31 * result + roleArn.hashCode()
        result = 31 * result + dataSetId.hashCode()
        result = 31 * result + revisionId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImportAssetsFromLakeFormationTagPolicyRequestDetails

        if (catalogId != other.catalogId) return false
        if (database != other.database) return false
        if (table != other.table) return false
        if (roleArn != other.roleArn) return false
        if (dataSetId != other.dataSetId) return false
        if (revisionId != other.revisionId) return false

        return true
    }

    @SdkDsl
    class Builder {
        var catalogId: String? = null

        var database: DatabaseLfTagPolicyAndPermissions? = null

        var table: TableLfTagPolicyAndPermissions? = null

        var roleArn: String? = null

        var dataSetId: String? = null

        var revisionId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ImportAssetsFromLakeFormationTagPolicyRequestDetails = ImportAssetsFromLakeFormationTagPolicyRequestDetails(this)

        /**
         * No empty DatabaseLfTagPolicyAndPermissions or TableLfTagPolicyAndPermissions defaults
         * are created here, so those fields keep whatever null or value the builder held.
         */
        internal fun correctErrors(): Builder {
            if (catalogId == null) catalogId = ""
            if (roleArn == null) roleArn = ""
            if (dataSetId == null) dataSetId = ""
            if (revisionId == null) revisionId = ""
            return this
        }
    }
}
