/*
 * Reads an API Gateway asset struct with four string fields: ApiEndpoint, ApiId, ApiName and
 * Stage. Each matched index assigns one builder property. Unknown names are skipped, and a field
 * that appears twice keeps its last value. When findNextFieldIndex returns null, correctErrors
 * runs and then build.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ApiGatewayApiAsset
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApiGatewayApiAssetDocument(deserializer: Deserializer): ApiGatewayApiAsset {
    val builder = ApiGatewayApiAsset.Builder()
    val APIENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiEndpoint"))
    val APIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiId"))
    val APINAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiName"))
    val STAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Stage"))
    // Only names registered here are matched by findNextFieldIndex; any other name in the JSON
    // reaches the skipValue branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIENDPOINT_DESCRIPTOR)
        field(APIID_DESCRIPTOR)
        field(APINAME_DESCRIPTOR)
        field(STAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APIENDPOINT_DESCRIPTOR.index -> builder.apiEndpoint = deserializeString()
                APIID_DESCRIPTOR.index -> builder.apiId = deserializeString()
                APINAME_DESCRIPTOR.index -> builder.apiName = deserializeString()
                STAGE_DESCRIPTOR.index -> builder.stage = deserializeString()
                // A null index means the struct has no more fields; this is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
