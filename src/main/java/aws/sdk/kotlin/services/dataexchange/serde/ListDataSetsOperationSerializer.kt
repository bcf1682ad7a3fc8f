/*
 * Builds the GET request that lists data sets: a fixed path plus up to three query parameters.
 * Each parameter is added only when its input field is non-null.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ListDataSetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListDataSetsOperationSerializer : HttpSerializer.NonStreaming<ListDataSetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDataSetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/v1/data-sets"
        // Values are given decoded, and smithyLabel percent-encoding is applied when the URL is
        // built.
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            // The Int is rendered with toString, so 25 becomes "25".
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
            input.origin?.let { add("origin", it) }
        }
        return builder
    }
}
