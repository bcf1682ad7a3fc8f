// Stand-in for the runtime library's time types; java.time does the work.
package aws.smithy.kotlin.runtime.time

import java.time.OffsetDateTime

enum class TimestampFormat { ISO_8601 }

class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    companion object {
        fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))

        /** Parses an ISO 8601 date-time with a zone offset, such as 2024-05-01T12:30:00Z. */
        fun fromIso8601(text: String): Instant = Instant(OffsetDateTime.parse(text).toInstant())
    }
}
