/*
 * Builds the HTTP request for CreateJob: a POST to /v1/jobs whose JSON body comes from
 * serializeCreateJobOperationBody. Only assetConfiguration, details and type go into the body. The
 * first two are written only when set; type is written every time.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.CreateJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateJobOperationSerializer: HttpSerializer.NonStreaming<CreateJobRequest>{
    override  fun serialize(context: ExecutionContext, input: CreateJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/jobs"
        }
        // The body bytes come from the struct serializer below, and the Content-Type check that
        // follows depends on this assignment.
        builder.body = HttpBody.fromBytes(serializeCreateJobOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
    
}

internal fun serializeCreateJobOperationBody(context: ExecutionContext, input: CreateJobRequest): ByteArray {
    val serializer = JsonSerializer()
              val ASSETCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AssetConfiguration"))
                val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Details"))
                val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    // Fields are written in the order the struct block emits them, not by their registration here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ASSETCONFIGURATION_DESCRIPTOR)
            field(DETAILS_DESCRIPTOR)
            field(TYPE_DESCRIPTOR)
        }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
              // A null assetConfiguration or details is left out of the JSON entirely rather than
              // written as null. Nested values go through their own document serializers.
              input.assetConfiguration?.let{field(ASSETCONFIGURATION_DESCRIPTOR, it, ::serializeAssetConfigurationDocument)}
        input.details?.let{field(DETAILS_DESCRIPTOR, it, ::serializeRequestDetailsDocument)}
        // type is written with no null check, as its string value.
        field(TYPE_DESCRIPTOR, input.type.value)
              }   
    return serializer.toByteArray()
}
