package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ListDataSetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDataSetsOperationDeserializer : HttpDeserializer.NonStreaming<ListDataSetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDataSetsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListDataSetsError(context, call, payload)
        }

        val builder = ListDataSetsResponse.Builder()
        payload?.let { deserializeListDataSetsOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
