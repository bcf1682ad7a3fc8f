/*
 * Represents job states as a closed set: six singleton objects whose value is the exact wire
 * string, plus SdkUnknown for any other text. toString gives the bare value for known states and
 * the SdkUnknown(...) form otherwise. SdkUnknown is a data class, so two unknown states with the
 * same text are equal.
 */
package aws.sdk.kotlin.services.dataexchange.model

sealed class State {
    abstract val value: String

    object Cancelled : State() {
        override val value: String = "CANCELLED"
        override fun toString(): String = value
    }

    object Completed : State() {
        override val value: String = "COMPLETED"
        override fun toString(): String = value
    }

    object Error : State() {
        override val value: String = "ERROR"
        override fun toString(): String = value
    }

    object InProgress : State() {
        override val value: String = "IN_PROGRESS"
        override fun toString(): String = value
    }

    object TimedOut : State() {
        override val value: String = "TIMED_OUT"
        override fun toString(): String = value
    }

    object Waiting : State() {
        override val value: String = "WAITING"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : State() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * The match is exact and case-sensitive. "COMPLETED" returns the Completed singleton,
         * while "completed" or any other unlisted text becomes SdkUnknown instead of throwing.
         */
        fun fromValue(value: String): State = when (value) {
            "CANCELLED" -> Cancelled
            "COMPLETED" -> Completed
            "ERROR" -> Error
            "IN_PROGRESS" -> InProgress
            "TIMED_OUT" -> TimedOut
            "WAITING" -> Waiting
            else -> SdkUnknown(value)
        }
    }
}
