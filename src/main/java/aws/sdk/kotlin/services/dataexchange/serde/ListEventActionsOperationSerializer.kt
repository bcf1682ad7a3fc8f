/*
 * Builds the GET request that lists event actions, with a fixed path and optional query
 * parameters. Parameters whose input field is null are left out of the URL entirely.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ListEventActionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListEventActionsOperationSerializer : HttpSerializer.NonStreaming<ListEventActionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListEventActionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/v1/event-actions"
        // Parameters are supplied decoded, and smithyLabel rules encode them when the URL is
        // rendered.
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.eventSourceId?.let { add("eventSourceId", it) }
            // maxResults is converted with toString, for example 10 becomes "10".
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
