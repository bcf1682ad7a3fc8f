/*
 * Two known acceptance states keyed by fixed wire strings, with SdkUnknown keeping any other
 * string. fromValue matches exactly and case-sensitively, so "accepted" yields
 * SdkUnknown("accepted") rather than Accepted.
 */
package aws.sdk.kotlin.services.dataexchange.model

sealed class DataGrantAcceptanceState {
    abstract val value: String

    object Accepted : DataGrantAcceptanceState() {
        override val value: String = "ACCEPTED"
        override fun toString(): String = value
    }

    object PendingReceiverAcceptance : DataGrantAcceptanceState() {
        override val value: String = "PENDING_RECEIVER_ACCEPTANCE"
        override fun toString(): String = value
    }

    /**
     * Data class equality lets two unknown states with the same string compare equal.
     */
    data class SdkUnknown(override val value: String) : DataGrantAcceptanceState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): DataGrantAcceptanceState = when (value) {
            "ACCEPTED" -> Accepted
            "PENDING_RECEIVER_ACCEPTANCE" -> PendingReceiverAcceptance
            else -> SdkUnknown(value)
        }
    }
}
