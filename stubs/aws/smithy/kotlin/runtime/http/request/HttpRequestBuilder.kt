// Stand-in for the runtime library's request builder, written from its callers.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    val headers: Headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/** Renders as the encoded path followed by the encoded query, if any. */
class UrlBuilder {
    val path: PathBuilder = PathBuilder()
    val parameters: QueryParameters = QueryParameters()

    override fun toString(): String = path.encoded + parameters
}

class PathBuilder {
    var encoded: String = ""
}

class QueryParameters {
    private val encodedPairs = mutableListOf<String>()

    /** Takes plain names and values in the block and stores them encoded with [encoding]. */
    fun decodedParameters(encoding: PercentEncoding, block: Decoded.() -> Unit) {
        Decoded(encoding).block()
    }

    inner class Decoded(private val encoding: PercentEncoding) {
        fun add(name: String, value: String) {
            encodedPairs.add(encoding.encode(name) + "=" + encoding.encode(value))
        }
    }

    override fun toString(): String = if (encodedPairs.isEmpty()) "" else encodedPairs.joinToString("&", prefix = "?")
}
