/*
 * Maps wire strings to encryption types. The two known strings become singleton objects, and
 * fromValue wraps any other string in SdkUnknown, keeping the raw text in value. Matching is exact
 * and case-sensitive, so "aes256" gives SdkUnknown.
 */
package aws.sdk.kotlin.services.dataexchange.model

sealed class ServerSideEncryptionTypes {
    abstract val value: String

    object Aes256 : ServerSideEncryptionTypes() {
        override val value: String = "AES256"
        override fun toString(): String = value
    }

    object AwsKms : ServerSideEncryptionTypes() {
        override val value: String = "aws:kms"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : ServerSideEncryptionTypes() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): ServerSideEncryptionTypes = when (value) {
            "AES256" -> Aes256
            "aws:kms" -> AwsKms
            else -> SdkUnknown(value)
        }
    }
}
