/*
 * Pairs a list of LfTag values with a list of DatabaseLfTagPolicyPermission values in an immutable
 * object that requires both lists. The Builder collects the lists, and build runs the checking
 * constructor. correctErrors replaces a missing list with an empty one, so build cannot fail on
 * that list.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class DatabaseLfTagPolicyAndPermissions private constructor(builder: Builder) {
    /**
     * An empty list passes this check; only null is rejected.
     */
    val expression: List<LfTag> = requireNotNull(builder.expression) { "A non-null value must be provided for expression" }
    val permissions: List<DatabaseLfTagPolicyPermission> = requireNotNull(builder.permissions) { "A non-null value must be provided for permissions" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DatabaseLfTagPolicyAndPermissions = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DatabaseLfTagPolicyAndPermissions(")
        append("expression=$expression,")
        append("permissions=$permissions")
        append(")")
    }

    override fun hashCode(): Int {
        // Lists hash by their elements in order, so the same tags in a different order give a
        // different hash, and equals returns false for them.
        var result = expression.hashCode()
        result = 31 * result + permissions.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DatabaseLfTagPolicyAndPermissions

        if (expression != other.expression) return false
        if (permissions != other.permissions) return false

        return true
    }

    @SdkDsl
    class Builder {
        var expression: List<LfTag>? = null

        var permissions: List<DatabaseLfTagPolicyPermission>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): DatabaseLfTagPolicyAndPermissions = DatabaseLfTagPolicyAndPermissions(this)

        internal fun correctErrors(): Builder {
            if (expression == null) expression = emptyList()
            if (permissions == null) permissions = emptyList()
            return this
        }
    }
}
