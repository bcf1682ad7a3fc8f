// Stand-in for the runtime library's percent-encoding, written from its callers.
package aws.smithy.kotlin.runtime.text.encoding

class PercentEncoding private constructor(private val unreserved: Set<Char>) {
    /** Encodes every UTF-8 byte outside the unreserved set as %XX. */
    fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val code = byte.toInt() and 0xFF
            if (code.toChar() in unreserved) append(code.toChar()) else append("%%%02X".format(code))
        }
    }

    companion object {
        /** RFC 3986: all but the unreserved characters are encoded. */
        val smithyLabel = PercentEncoding((('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet())
    }
}
