/*
 * Turns the HTTP response of the create-data-set call into a CreateDataSetResponse or a thrown
 * exception. deserialize checks the status first. A non-success status goes to
 * throwCreateDataSetError, which never returns. A success response has its JSON body parsed field
 * by field into a builder by deserializeCreateDataSetOperationBody. The error path reads the
 * restJson1 error code, picks a per-code exception deserializer, and attaches error metadata to
 * the exception before throwing it.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AssetType
import aws.sdk.kotlin.services.dataexchange.model.CreateDataSetResponse
import aws.sdk.kotlin.services.dataexchange.model.DataExchangeException
import aws.sdk.kotlin.services.dataexchange.model.Origin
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

import java.util.LinkedHashMap

class CreateDataSetOperationDeserializer : HttpDeserializer.NonStreaming<CreateDataSetResponse> {
    /**
     * A success response with a null payload is accepted. The builder stays empty, and
     * correctErrors still runs before build.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDataSetResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // A null payload is replaced by an empty byte array because the error path takes a
            // non-null body to wrap into the response.
            context.throwCreateDataSetError(call, payload ?: ByteArray(0))
        }

        val builder = CreateDataSetResponse.Builder()
        payload?.let { deserializeCreateDataSetOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The return type is Nothing, so code after the call in deserialize runs only on success. The
 * payload is attached to a copy of the call, so each exception deserializer gets a call whose
 * response holds the body bytes.
 */
internal fun ExecutionContext.throwCreateDataSetError(call: HttpCall, payload: ByteArray): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, a generic DataExchangeException is
    // thrown. It has the parse exception as its cause and gets metadata with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseError = DataExchangeException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(parseError, wrappedCall.response, null)
        throw parseError
    }

    // Chooses the exception by error code. For example, code "ValidationException" gives a
    // ValidationException built from the payload. Any code not listed, including
    // "ConflictException" here, falls through to a plain DataExchangeException with the parsed
    // message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(this, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(this, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(this, wrappedCall, payload)
        "ServiceLimitExceededException" -> ServiceLimitExceededExceptionDeserializer().deserialize(this, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(this, wrappedCall, payload)
        else -> DataExchangeException(errorDetails.message)
    }

    // Metadata is set from the wrapped response, so the thrown exception refers to the response
    // that carries the payload bytes.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills the given builder in place and returns nothing. Fields absent from the JSON keep whatever
 * the builder already holds, and unrecognised names are skipped.
 */
internal fun deserializeCreateDataSetOperationBody(builder: CreateDataSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ASSETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetType"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Origin"))
    val ORIGINDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OriginDetails"))
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ASSETTYPE_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ORIGIN_DESCRIPTOR)
        field(ORIGINDETAILS_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // AssetType and Origin strings are converted with their fromValue functions rather
                // than stored as raw text.
                ASSETTYPE_DESCRIPTOR.index -> builder.assetType = deserializeString().let { AssetType.fromValue(it) }
                // CreatedAt and UpdatedAt are both read as ISO 8601 timestamp text.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ORIGIN_DESCRIPTOR.index -> builder.origin = deserializeString().let { Origin.fromValue(it) }
                ORIGINDETAILS_DESCRIPTOR.index -> builder.originDetails = deserializeOriginDetailsDocument(deserializer)
                SOURCEID_DESCRIPTOR.index -> builder.sourceId = deserializeString()
                // Tags are read into a LinkedHashMap, so entries keep the order of first
                // appearance. A repeated key keeps its position but takes the later value; for
                // example, {"a":"1","a":"2"} gives a=2.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = LinkedHashMap<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // An entry with no value (a JSON null) aborts the whole read with
                            // DeserializationException instead of being stored or skipped.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            }
                            val v0 = deserializeString()
                            map0[k0] = v0
                        }
                        map0
                    }
                // UpdatedAt uses the same ISO 8601 format as CreatedAt; a different encoding in
                // the response would fail here.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
