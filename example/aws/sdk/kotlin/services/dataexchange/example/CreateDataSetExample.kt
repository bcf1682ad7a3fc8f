/*
 * Walks one CreateDataSet exchange through serialization and deserialization. A request model is
 * built with its DSL, and the operation serializer turns it into an HTTP request, which is
 * printed. A JSON body echoing the request's values is then wrapped in a 201 response and handed
 * to the matching deserializer. One ExecutionContext is shared by both steps, and the deserializer
 * gets an HttpCall pairing the serialized request with that response, plus the raw bytes.
 */
package aws.sdk.kotlin.services.dataexchange.example

import aws.sdk.kotlin.services.dataexchange.model.AssetType
import aws.sdk.kotlin.services.dataexchange.model.CreateDataSetRequest
import aws.sdk.kotlin.services.dataexchange.serde.CreateDataSetOperationDeserializer
import aws.sdk.kotlin.services.dataexchange.serde.CreateDataSetOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a CreateDataSet request, prints the HTTP request it becomes, then reads a response body
 * such as the service sends back and prints the parsed response.
 */
fun main() {
    val context = ExecutionContext()
    val request = CreateDataSetRequest {
        assetType = AssetType.S3Snapshot
        name = "weather-daily"
        description = "Daily weather observations"
        tags = mapOf("team" to "climate", "stage" to "prod")
    }
    val httpRequest = CreateDataSetOperationSerializer().serialize(context, request)
    println("${httpRequest.method} ${httpRequest.url}")
    println(httpRequest.headers)
    // The cast reads the serialized body as in-memory bytes, so any other HttpBody kind would
    // throw ClassCastException here.
    println(String((httpRequest.body as HttpBody.Bytes).bytes))
    println()

    // trimIndent drops the shared indentation, and the line breaks left over sit between JSON
    // members, where whitespace is allowed.
    val responseBody = """
        {"Arn":"arn:example:data-sets/ds-1","AssetType":"S3_SNAPSHOT",
         "CreatedAt":"2026-12-12T10:00:00Z","Description":"Daily weather observations","Id":"ds-1",
         "Name":"weather-daily","Origin":"OWNED","Tags":{"team":"climate","stage":"prod"},
         "UpdatedAt":"2026-12-12T10:00:00Z"}
    """.trimIndent().toByteArray()
    val response = HttpResponse(HttpStatusCode(201), Headers("Content-Type" to "application/json"), HttpBody.fromBytes(responseBody))
    println(CreateDataSetOperationDeserializer().deserialize(context, HttpCall(httpRequest, response), responseBody))
}
