/*
 * Maps wire strings to table permissions. "DESCRIBE" and "SELECT" become singleton objects, and
 * any other exact string becomes SdkUnknown, which keeps the original text in value.
 */
package aws.sdk.kotlin.services.dataexchange.model

sealed class TableTagPolicyLfPermission {
    abstract val value: String

    object Describe : TableTagPolicyLfPermission() {
        override val value: String = "DESCRIBE"
        override fun toString(): String = value
    }

    object Select : TableTagPolicyLfPermission() {
        override val value: String = "SELECT"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : TableTagPolicyLfPermission() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): TableTagPolicyLfPermission = when (value) {
            "DESCRIBE" -> Describe
            "SELECT" -> Select
            else -> SdkUnknown(value)
        }
    }
}
