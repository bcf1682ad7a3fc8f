/*
 * Models a string-valued choice as a sealed class. fromValue maps the exact text "DESCRIBE" to the
 * Describe singleton, and wraps any other text, such as "describe", in SdkUnknown, keeping the raw
 * value.
 */
package aws.sdk.kotlin.services.dataexchange.model

sealed class DatabaseLfTagPolicyPermission {
    abstract val value: String

    object Describe : DatabaseLfTagPolicyPermission() {
        override val value: String = "DESCRIBE"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : DatabaseLfTagPolicyPermission() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): DatabaseLfTagPolicyPermission = when (value) {
            "DESCRIBE" -> Describe
            else -> SdkUnknown(value)
        }
    }
}
