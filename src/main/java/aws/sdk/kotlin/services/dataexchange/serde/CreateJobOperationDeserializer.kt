/*
 * Turns the HTTP result of the CreateJob call into either a CreateJobResponse or a thrown
 * DataExchangeException. deserialize checks the status first. A non-success status goes to
 * throwCreateJobError, which reads the restJson1 error code and hands the payload to the matching
 * error deserializer. Otherwise deserializeCreateJobOperationBody streams the JSON body, one field
 * at a time, into a CreateJobResponse.Builder, which is then corrected and built. The body parser
 * only sets the fields it finds, so absent fields stay at the builder's defaults.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.CreateJobResponse
import aws.sdk.kotlin.services.dataexchange.model.DataExchangeException
import aws.sdk.kotlin.services.dataexchange.model.JobError
import aws.sdk.kotlin.services.dataexchange.model.State
import aws.sdk.kotlin.services.dataexchange.model.Type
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

class CreateJobOperationDeserializer : HttpDeserializer.NonStreaming<CreateJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateJobResponse {
        val response = call.response
        // On failure, a null payload becomes an empty array so the error path always has bytes to
        // parse. throwCreateJobError returns Nothing, so control never reaches the success branch
        // below.
        if (!response.status.isSuccess()) {
            throwCreateJobError(context, call, payload ?: ByteArray(0))
        }

        val builder = CreateJobResponse.Builder()
        // A null payload leaves every builder field unset rather than failing.
        payload?.let { deserializeCreateJobOperationBody(builder, it) }

        // correctErrors runs after all parsed fields are set and before build, so it sees the
        // final state of the builder.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateJobError(
  context: ExecutionContext,
  call: HttpCall,
  payload: ByteArray,
): Nothing {
  // First check if payload contains a modeled error
  val wrappedResponse = call.response.withPayload(payload)
  // The copied call carries the payload-wrapped response, so every error deserializer and the
  // metadata step below see the same response.
  val wrappedCall = call.copy(response = wrappedResponse)
  // If the error body cannot be parsed at all, the code throws a generic DataExchangeException
  // wrapping the cause. It carries metadata from the wrapped response and no parsed details.
  val parsedDetails = try {
      RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
  } catch (ex: Exception) {
      val realEx = DataExchangeException("Failed to parse response as 'restJson1' error", ex)
      realEx.setAseErrorMetadata(wrappedCall.response, null)
      throw realEx
  }
  // Codes are matched exactly. An unlisted or missing code falls to the else branch, which keeps
  // only the parsed message.
  val exception: DataExchangeException = when (parsedDetails.code) {
      "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
      "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
      "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
      "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
      "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
      "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
      else -> DataExchangeException(parsedDetails.message)
  }
  // Metadata is attached after the exception is chosen, so modeled and generic errors both carry
  // it.
  exception.setAseErrorMetadata(wrappedResponse, parsedDetails)
  throw exception 
}

internal fun deserializeCreateJobOperationBody(builder: CreateJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The when below matches on each descriptor's index, so every field the body may hold must
    // also be registered in OBJ_DESCRIPTOR.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
        val ASSETCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AssetConfiguration"))
        val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
        val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Details"))
        val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Errors"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
        val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
        val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
        val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ARN_DESCRIPTOR)
            field(ASSETCONFIGURATION_DESCRIPTOR)
            field(CREATEDAT_DESCRIPTOR)
            field(DETAILS_DESCRIPTOR)
            field(ERRORS_DESCRIPTOR)
            field(ID_DESCRIPTOR)
            field(STATE_DESCRIPTOR)
            field(TYPE_DESCRIPTOR)
            field(UPDATEDAT_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                // Each pass reads one field, until findNextFieldIndex returns null at the end of
                // the object. Keys matching no descriptor are skipped, so extra fields in the
                // response do not stop parsing.
                loop@while(true) {
            when(findNextFieldIndex()) {
            ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
            ASSETCONFIGURATION_DESCRIPTOR.index -> builder.assetConfiguration = deserializeAssetConfigurationDocument(deserializer)
            // Timestamps are read as ISO 8601 strings.
            CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
            DETAILS_DESCRIPTOR.index -> builder.details = deserializeResponseDetailsDocument(deserializer)
            // Each list element must be non-null. For example, [{...}, null] throws
            // DeserializationException on the second element instead of dropping it.
            ERRORS_DESCRIPTOR.index -> builder.errors = deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                    val col0 = mutableListOf<JobError>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeJobErrorDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Errors'.") 
                        }
                        col0.add(el0)
                    }
                    col0                
                }
            ID_DESCRIPTOR.index -> builder.id = deserializeString()
            STATE_DESCRIPTOR.index -> {
                // The raw string is mapped through State.fromValue, and Type is handled the same
                // way below.
                builder.state = deserializeString().let { State.fromValue(it) }
            }
            TYPE_DESCRIPTOR.index -> {
                builder.type = deserializeString().let { Type.fromValue(it) }
            }
            UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
            null -> break@loop
            else -> skipValue()
        }}
    }
}
