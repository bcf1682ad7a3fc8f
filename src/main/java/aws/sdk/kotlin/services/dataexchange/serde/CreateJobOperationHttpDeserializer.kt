package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.CreateJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateJobOperationDeserializer : HttpDeserializer.NonStreaming<CreateJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateJobError(context, call, payload ?: ByteArray(0))
        }

        val builder = CreateJobResponse.Builder()
        payload?.let { deserializeCreateJobOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
