package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.CreateDataSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the HTTP request for CreateDataSet as a single POST with a JSON body.
 */
internal class CreateDataSetOperationSerializer : HttpSerializer.NonStreaming<CreateDataSetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDataSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/data-sets"
        builder.body = HttpBody.fromBytes(context.serializeCreateDataSetOperationBody(input))
        if (builder.body !is HttpBody.Empty) {
            // Only set when absent, so a Content-Type added earlier is kept.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
