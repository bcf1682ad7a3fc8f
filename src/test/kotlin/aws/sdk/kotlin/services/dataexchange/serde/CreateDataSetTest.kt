/*
 * Drives CreateDataSet end to end. A request becomes a POST with a JSON body, and a 201 body
 * becomes a response object. Error statuses become exceptions, with the type chosen from a header
 * or a body field. Every read goes through the read helper, which hands a status, body and headers
 * to the shared deserializer.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AssetType
import aws.sdk.kotlin.services.dataexchange.model.CreateDataSetRequest
import aws.sdk.kotlin.services.dataexchange.model.DataExchangeException
import aws.sdk.kotlin.services.dataexchange.model.Origin
import aws.sdk.kotlin.services.dataexchange.model.ThrottlingException
import aws.sdk.kotlin.services.dataexchange.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CreateDataSetTest {
    private val deserializer = CreateDataSetOperationDeserializer()

    @Test
    fun `request goes out as JSON and the created data set comes back`() {
        val request = CreateDataSetRequest {
            assetType = AssetType.S3Snapshot
            name = "weather"
            description = "Daily weather"
            tags = mapOf("team" to "climate", "stage" to "prod")
        }
        val http = CreateDataSetOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/v1/data-sets", http.url.toString())
        // Header lookup ignores case: CreateJobTest asks for Content-Type and gets the same value.
        assertEquals("application/json", http.headers["content-type"])
        // Keys come in a fixed member order. The Tags map keeps its insertion order, so team
        // precedes stage.
        assertEquals(
            """{"AssetType":"S3_SNAPSHOT","Description":"Daily weather","Name":"weather","Tags":{"team":"climate","stage":"prod"}}""",
            http.bodyText(),
        )

        // Unmodelled is not a response member and is passed over without error, nested array
        // included.
        val response = deserializer.read(
            201,
            """{"Arn":"arn:ds-1","AssetType":"S3_SNAPSHOT","CreatedAt":"2026-01-02T03:04:05Z","Description":"Daily weather",
               "Id":"ds-1","Name":"weather","Origin":"ENTITLED","OriginDetails":{"ProductId":"prod-7"},"SourceId":"src-1",
               "Tags":{"team":"climate"},"UpdatedAt":"2026-01-02T03:04:06.500Z","Unmodelled":{"nested":[1,2]}}""",
        )
        assertEquals("arn:ds-1", response.arn)
        assertEquals(AssetType.S3Snapshot, response.assetType)
        assertEquals(Instant.fromIso8601("2026-01-02T03:04:05Z"), response.createdAt)
        // The epoch-second count and the ISO text name the same instant, so both assertions hold
        // together.
        assertEquals(Instant.fromEpochSeconds(1767323045), response.createdAt)
        assertEquals("Daily weather", response.description)
        assertEquals("ds-1", response.id)
        assertEquals("weather", response.name)
        assertEquals(Origin.Entitled, response.origin)
        assertEquals("prod-7", response.originDetails?.productId)
        assertEquals("src-1", response.sourceId)
        assertEquals(mapOf("team" to "climate"), response.tags)
        // The half second survives parsing, and toString prints it as .500.
        assertEquals("2026-01-02T03:04:06.500Z", response.updatedAt.toString())
    }

    @Test
    fun `request without tags has no Tags key and an unknown asset type is kept`() {
        val request = CreateDataSetRequest {
            assetType = AssetType.ApiGatewayApi
            name = "n"
            description = "d"
        }
        // With tags null, the Tags key is left out entirely rather than written as null or {}.
        assertEquals(
            """{"AssetType":"API_GATEWAY_API","Description":"d","Name":"n"}""",
            CreateDataSetOperationSerializer().serialize(context, request).bodyText(),
        )
        // An asset type the model does not list is kept as SdkUnknown carrying the raw text.
        // Absent members such as tags stay null.
        val response = deserializer.read(201, """{"AssetType":"HOLOGRAM","Origin":"OWNED"}""")
        assertEquals(AssetType.SdkUnknown("HOLOGRAM"), response.assetType)
        assertEquals(Origin.Owned, response.origin)
        assertNull(response.tags)
    }

    @Test
    fun `error responses become typed exceptions`() {
        // Here the error type comes from the X-Amzn-ErrorType header. The request id header lands
        // in errorDetails and the HTTP status in protocolResponse.
        val validation = assertThrows<ValidationException> {
            deserializer.read(400, """{"Message":"Name is too long"}""", "X-Amzn-ErrorType" to "ValidationException", "X-Amzn-RequestId" to "req-9")
        }
        assertEquals("Name is too long", validation.message)
        assertEquals("req-9", validation.errorDetails?.requestId)
        assertEquals(400, validation.protocolResponse?.status?.value)

        // With no header, the type is taken from the body's code field. The namespace before # and
        // the text after the colon are dropped, leaving ThrottlingException.
        assertThrows<ThrottlingException> {
            deserializer.read(429, """{"code":"aws.errors#ThrottlingException:http://internal","Message":"slow down"}""")
        }

        // __type names an error this operation does not model, so the base DataExchangeException
        // class itself is thrown. Its message is read from the lowercase message key.
        val unlisted = assertThrows<DataExchangeException> {
            deserializer.read(409, """{"__type":"ConflictException","message":"already exists"}""")
        }
        assertEquals(DataExchangeException::class, unlisted::class)
        assertEquals("already exists", unlisted.message)

        // A body that is not JSON gives a base exception with a fixed message, the parse failure
        // as its cause and no error details.
        val unparsable = assertThrows<DataExchangeException> { deserializer.read(502, "<html>Bad Gateway</html>") }
        assertEquals("Failed to parse response as 'restJson1' error", unparsable.message)
        assertEquals(true, unparsable.cause != null)
        assertNull(unparsable.errorDetails)
    }
}
