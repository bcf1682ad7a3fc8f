/*
 * Builds a ServiceLimitExceededException from an error response body. Its message comes from the
 * body's Message key through deserializeErrorMessage, or is null when the body is missing, empty
 * or has no Message.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ServiceLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceLimitExceededException =
        ServiceLimitExceededException(deserializeErrorMessage(payload))
}
