/*
 * Maps origin strings onto two known singletons and keeps any other text in SdkUnknown, so
 * unrecognised values are kept instead of rejected.
 */
package aws.sdk.kotlin.services.dataexchange.model

sealed class Origin {
    abstract val value: String

    object Entitled : Origin() {
        override val value: String = "ENTITLED"
        override fun toString(): String = value
    }

    object Owned : Origin() {
        override val value: String = "OWNED"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : Origin() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: owned in lower case yields SdkUnknown(owned).
         */
        fun fromValue(value: String): Origin = when (value) {
            "ENTITLED" -> Entitled
            "OWNED" -> Owned
            else -> SdkUnknown(value)
        }
    }
}
