package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.CreateDataSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDataSetOperationDeserializer : HttpDeserializer.NonStreaming<CreateDataSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDataSetResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            context.throwCreateDataSetError(call, payload ?: ByteArray(0))
        }

        val builder = CreateDataSetResponse.Builder()
        payload?.let { deserializeCreateDataSetOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
