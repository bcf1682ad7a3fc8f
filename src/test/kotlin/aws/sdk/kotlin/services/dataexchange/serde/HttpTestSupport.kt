/*
 * Shared test helpers: one execution context, a way to read a serialized request body as text, and
 * read. read wraps a status, body and headers in an HttpCall and passes it to a non-streaming
 * deserializer.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

val context = ExecutionContext()

/**
 * Works only for byte-array bodies; any other body type fails the cast with a ClassCastException.
 */
fun HttpRequestBuilder.bodyText(): String = String((body as HttpBody.Bytes).bytes)

/** Hands a response with this status, body and headers to the operation's deserializer. */
fun <T> HttpDeserializer.NonStreaming<T>.read(status: Int, body: String, vararg headers: Pair<String, String>): T {
    val payload = body.toByteArray()
    val response = HttpResponse(HttpStatusCode(status), Headers(*headers), HttpBody.fromBytes(payload))
    // The same bytes serve as both the response body and the payload argument, so a deserializer
    // reading either sees identical content.
    return deserialize(context, HttpCall(HttpRequestBuilder(), response), payload)
}
