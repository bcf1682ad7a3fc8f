/*
 * Immutable pair of required lists, the LfTag expression and the table permissions, assembled
 * through a DSL builder. invoke applies the caller's block to a new Builder, and build hands it to
 * the private constructor. There, each list must be non-null or construction fails with
 * IllegalArgumentException. equals compares both lists element by element, so order matters.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class TableLfTagPolicyAndPermissions private constructor(builder: Builder) {
    val expression: List<LfTag> = requireNotNull(builder.expression) { "A non-null value must be provided for expression" }
    val permissions: List<TableTagPolicyLfPermission> = requireNotNull(builder.permissions) { "A non-null value must be provided for permissions" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): TableLfTagPolicyAndPermissions = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("TableLfTagPolicyAndPermissions(")
        append("expression=$expression,")
        append("permissions=$permissions")
        append(")")
    }

    /**
     * Uses the 31-multiplier combination over both lists, matching the fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = expression.hashCode()
        result = 31 * result + permissions.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TableLfTagPolicyAndPermissions

        if (expression != other.expression) return false
        if (permissions != other.permissions) return false

        return true
    }

    @SdkDsl
    class Builder {
        var expression: List<LfTag>? = null

        var permissions: List<TableTagPolicyLfPermission>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): TableLfTagPolicyAndPermissions = TableLfTagPolicyAndPermissions(this)

        /**
         * Puts empty lists in place of missing ones so build succeeds. After this, an empty list
         * cannot be told apart from an absent one.
         */
        internal fun correctErrors(): Builder {
            if (expression == null) expression = emptyList()
            if (permissions == null) permissions = emptyList()
            return this
        }
    }
}
