/*
 * Turns the HTTP response of the ListEventActions call into a ListEventActionsResponse, or throws
 * an exception chosen by the service error code. The deserialize method inspects the status before
 * anything else. Non-success statuses go to throwListEventActionsError, which always throws, so
 * only successful responses reach the body parser. The error path extracts the restJson1 code and
 * calls one of four exception deserializers, or builds a plain DataExchangeException for other
 * codes. The success path fills a builder from the JSON body, calls correctErrors, then builds the
 * response.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.DataExchangeException
import aws.sdk.kotlin.services.dataexchange.model.EventActionEntry
import aws.sdk.kotlin.services.dataexchange.model.ListEventActionsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListEventActionsOperationDeserializer : HttpDeserializer.NonStreaming<ListEventActionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEventActionsResponse {
        val response = call.response
        // Because throwListEventActionsError has type Nothing, the code below runs only for
        // success statuses.
        if (!response.status.isSuccess()) {
            throwListEventActionsError(context, call, payload)
        }

        val builder = ListEventActionsResponse.Builder()
        // With no payload, nothing is parsed and the builder goes to correctErrors with its fields
        // still unset.
        payload?.let { deserializeListEventActionsOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns normally, since each branch throws.
 */
internal fun throwListEventActionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The copied call carries the payload, so downstream deserializers and metadata see the body
    // that was already consumed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Uses the original response headers together with the payload to determine the error code
        // and message.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Malformed error bodies become a generic exception whose cause is the parse failure; the
        // error details are null here.
        val baseException = DataExchangeException("Failed to parse response as 'restJson1' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }

    // Each listed code selects its own exception type by exact string match, and every other code,
    // for example "ConflictException", takes the else branch.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            // Metadata is attached after construction so code and message from the parsed details
            // are kept.
            val ex = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "InternalServerException" -> {
            val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ValidationException" -> {
            val ex = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ResourceNotFoundException" -> {
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            // Only the message from the parsed details is passed to the constructor; the code
            // arrives through setAseErrorMetadata.
            val exception = DataExchangeException(errorDetails.message)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
    }
}

/**
 * Reads EventActions and NextToken from the top-level JSON object, creating the descriptors afresh
 * on each call; unknown keys are consumed and ignored.
 */
internal fun deserializeListEventActionsOperationBody(builder: ListEventActionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EVENTACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EventActions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTACTIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object; an index that matches neither descriptor
            // triggers skipValue.
            when (findNextFieldIndex()) {
                EVENTACTIONS_DESCRIPTOR.index -> builder.eventActions =
                    deserializer.deserializeList(EVENTACTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<EventActionEntry>()
                        while (hasNextElement()) {
                            // A null array element throws DeserializationException, so a list like
                            // [{...}, null] never yields a partial result.
                            val el0 = if (nextHasValue()) { deserializeEventActionEntryDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'EventActions'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // The token is copied as-is for use in the following page request.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
