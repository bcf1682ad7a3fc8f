package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ListEventActionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListEventActionsOperationDeserializer : HttpDeserializer.NonStreaming<ListEventActionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEventActionsResponse {
        val response = call.response
        // Any non-success status is diverted to the error path, which always throws, so the
        // builder below only sees success bodies.
        if (!response.status.isSuccess()) {
            throwListEventActionsError(context, call, payload)
        }

        val builder = ListEventActionsResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        payload?.let { deserializeListEventActionsOperationBody(builder, it) }

        // correctErrors runs before build so required fields left unset by a sparse body are
        // filled in rather than making build fail.
        builder.correctErrors()
        return builder.build()
    }
}
