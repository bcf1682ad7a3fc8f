/*
 * Closed set of result codes, each a singleton holding a fixed wire string, plus SdkUnknown for
 * anything else. fromValue maps a string to its singleton by exact, case-sensitive match and wraps
 * unmatched ones, so value returns the string that was passed in.
 */
package aws.sdk.kotlin.services.dataexchange.model

sealed class Code {
    abstract val value: String

    /**
     * Some nested objects share names with exception classes in the model package. Inside Code
     * these names refer to the Code objects, so Code.AccessDeniedException is not the exception
     * type.
     */
    object AccessDeniedException : Code() {
        override val value: String = "ACCESS_DENIED_EXCEPTION"
        override fun toString(): String = value
    }

    object InternalServerException : Code() {
        override val value: String = "INTERNAL_SERVER_EXCEPTION"
        override fun toString(): String = value
    }

    object MalwareDetected : Code() {
        override val value: String = "MALWARE_DETECTED"
        override fun toString(): String = value
    }

    object MalwareScanEncryptedFile : Code() {
        override val value: String = "MALWARE_SCAN_ENCRYPTED_FILE"
        override fun toString(): String = value
    }

    object ResourceNotFoundException : Code() {
        override val value: String = "RESOURCE_NOT_FOUND_EXCEPTION"
        override fun toString(): String = value
    }

    object ServiceQuotaExceededException : Code() {
        override val value: String = "SERVICE_QUOTA_EXCEEDED_EXCEPTION"
        override fun toString(): String = value
    }

    object ValidationException : Code() {
        override val value: String = "VALIDATION_EXCEPTION"
        override fun toString(): String = value
    }

    /**
     * Equal by value string, so SdkUnknown("X") == SdkUnknown("X") even though the two are
     * distinct instances.
     */
    data class SdkUnknown(override val value: String) : Code() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): Code = when (value) {
            "ACCESS_DENIED_EXCEPTION" -> AccessDeniedException
            "INTERNAL_SERVER_EXCEPTION" -> InternalServerException
            "MALWARE_DETECTED" -> MalwareDetected
            "MALWARE_SCAN_ENCRYPTED_FILE" -> MalwareScanEncryptedFile
            "RESOURCE_NOT_FOUND_EXCEPTION" -> ResourceNotFoundException
            "SERVICE_QUOTA_EXCEEDED_EXCEPTION" -> ServiceQuotaExceededException
            "VALIDATION_EXCEPTION" -> ValidationException
            else -> SdkUnknown(value)
        }
    }
}
