/*
 * Builds the HTTP request for creating a data set. The serializer sets a POST to the data-sets
 * path and uses the bytes from the body function below as the request body. That function gives
 * each request field a JSON name, then writes the struct and returns its bytes.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.CreateDataSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateDataSetOperationSerializer : HttpSerializer.NonStreaming<CreateDataSetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDataSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/data-sets"
        builder.body = HttpBody.fromBytes(context.serializeCreateDataSetOperationBody(input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any value a caller
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun ExecutionContext.serializeCreateDataSetOperationBody(input: CreateDataSetRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and their JSON names decide the keys in the output
    // object.
    val ASSETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETTYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // assetType is used without a null check, so it must be set; the enum's value string is
        // what gets written.
        field(ASSETTYPE_DESCRIPTOR, input.assetType.value)
        field(DESCRIPTION_DESCRIPTOR, input.description)
        field(NAME_DESCRIPTOR, input.name)
        // A null tags map writes no Tags key at all, while a map of {"k" to "v"} becomes
        // "Tags":{"k":"v"}.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
    }

    return serializer.toByteArray()
}
