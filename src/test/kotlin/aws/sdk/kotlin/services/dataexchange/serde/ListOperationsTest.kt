/*
 * Checks the serializers and deserializers of ListDataSets and ListEventActions. Each serializer
 * turns a request into a GET HttpRequestBuilder, and the test compares its URL as a path plus an
 * encoded query. Each deserializer is fed a status code, a JSON body and optional header pairs
 * through read. Success bodies are checked member by member, down to nested structures and enum
 * values, and a sparse body shows what missing members become. Error statuses must throw the
 * matching service exception, with the body's Message as its text.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AssetType
import aws.sdk.kotlin.services.dataexchange.model.InternalServerException
import aws.sdk.kotlin.services.dataexchange.model.ListDataSetsRequest
import aws.sdk.kotlin.services.dataexchange.model.ListEventActionsRequest
import aws.sdk.kotlin.services.dataexchange.model.Origin
import aws.sdk.kotlin.services.dataexchange.model.ResourceNotFoundException
import aws.sdk.kotlin.services.dataexchange.model.ServerSideEncryptionTypes
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ListOperationsTest {
    /**
     * These two deserializers are shared by the tests below, and each call to read passes its own
     * status, body and headers.
     */
    private val dataSets = ListDataSetsOperationDeserializer()
    private val eventActions = ListEventActionsOperationDeserializer()

    @Test
    fun `ListDataSets asks with a query and reads a page of data sets`() {
        // The expected URL fixes the parameter order, and QueryParameters keeps pairs in the order
        // they are added, so the serializer must add them in this order.
        val http = ListDataSetsOperationSerializer().serialize(context, ListDataSetsRequest { maxResults = 25; nextToken = "page2"; origin = "OWNED" })
        assertEquals(HttpMethod.GET, http.method)
        assertEquals("/v1/data-sets?maxResults=25&nextToken=page2&origin=OWNED", http.url.toString())
        // A GET sends nothing, so the builder keeps its default body, HttpBody.Empty.
        assertEquals(HttpBody.Empty, http.body)

        // The first entry has SourceId but no OriginDetails, and the second has OriginDetails but
        // no SourceId, so the checks cover both an absent and a present nested structure.
        val page = dataSets.read(
            200,
            """{"DataSets":[
                 {"Arn":"arn:ds-1","AssetType":"S3_SNAPSHOT","CreatedAt":"2026-02-01T00:00:00Z","Description":"first","Id":"ds-1",
                  "Name":"one","Origin":"OWNED","SourceId":"src-1","UpdatedAt":"2026-02-02T00:00:00Z"},
                 {"Arn":"arn:ds-2","AssetType":"REDSHIFT_DATA_SHARE","CreatedAt":"2026-02-03T00:00:00Z","Description":"second","Id":"ds-2",
                  "Name":"two","Origin":"ENTITLED","OriginDetails":{"ProductId":"prod-1","DataGrantId":"grant-1"},"UpdatedAt":"2026-02-04T00:00:00Z"}],
               "NextToken":"page3"}""",
        )
        // Destructuring takes the first two list entries and throws if the body's DataSets array
        // has fewer than two.
        val (first, second) = page.dataSets!!
        assertEquals("arn:ds-1", first.arn)
        // The wire string S3_SNAPSHOT maps to AssetType.S3Snapshot, and OWNED likewise maps to
        // Origin.Owned.
        assertEquals(AssetType.S3Snapshot, first.assetType)
        // Timestamps compare as Instant values, which are equal when they name the same moment.
        assertEquals(Instant.fromIso8601("2026-02-01T00:00:00Z"), first.createdAt)
        assertEquals("first", first.description)
        assertEquals("one", first.name)
        assertEquals(Origin.Owned, first.origin)
        assertEquals("src-1", first.sourceId)
        assertEquals(Instant.fromIso8601("2026-02-02T00:00:00Z"), first.updatedAt)
        // OriginDetails is missing from the first entry's JSON, so that member stays null instead
        // of becoming an empty structure.
        assertNull(first.originDetails)
        assertEquals("ds-2", second.id)
        assertEquals(Origin.Entitled, second.origin)
        assertEquals("prod-1", second.originDetails?.productId)
        assertEquals("grant-1", second.originDetails?.dataGrantId)
        // NextToken is the cursor a caller passes back as nextToken to fetch the following page.
        assertEquals("page3", page.nextToken)
    }

    @Test
    fun `ListDataSets query is percent-encoded and leaves unset parameters out`() {
        val encoded = ListDataSetsOperationSerializer().serialize(context, ListDataSetsRequest { maxResults = 5; nextToken = "a b/c=" })
        // Every byte outside letters, digits and -._~ becomes %XX. So space becomes %20, / becomes
        // %2F and = becomes %3D, while a, b and c pass through.
        assertEquals("/v1/data-sets?maxResults=5&nextToken=a%20b%2Fc%3D", encoded.url.toString())
        // With no member set, nothing is added and QueryParameters renders as an empty string, so
        // no ? follows the path.
        assertEquals("/v1/data-sets", ListDataSetsOperationSerializer().serialize(context, ListDataSetsRequest {}).url.toString())
    }

    @Test
    fun `ListDataSets fills missing members, refuses a null entry and maps errors`() {
        // Description is an explicit null, which the JSON reader treats like an absent key. The
        // checks below show that missing strings still come back as "" rather than null.
        val sparse = dataSets.read(200, """{"DataSets":[{"Id":"ds-3","Description":null}]}""").dataSets!!.single()
        assertEquals("ds-3", sparse.id)
        assertEquals("", sparse.arn)
        assertEquals("", sparse.description)
        // An absent enum becomes SdkUnknown carrying the text no value provided, and an absent
        // timestamp becomes epoch second 0.
        assertEquals(AssetType.SdkUnknown("no value provided"), sparse.assetType)
        assertEquals(Origin.SdkUnknown("no value provided"), sparse.origin)
        assertEquals(Instant.fromEpochSeconds(0), sparse.createdAt)

        // A null member value is skipped, but a null element inside the list is rejected with the
        // message checked next.
        val nullEntry = assertThrows<DeserializationException> { dataSets.read(200, """{"DataSets":[null]}""") }
        assertEquals("Invalid server response, missing required field from 'DataSets'.", nullEntry.message)

        val notFound = assertThrows<ResourceNotFoundException> {
            // The header value carries a suffix after the colon, yet it must still select
            // ResourceNotFoundException. The lowercase name is found because Headers ignores case.
            dataSets.read(404, """{"Message":"no such origin"}""", "x-amzn-errortype" to "ResourceNotFoundException:http://internal")
        }
        // The exception text is the body's Message value.
        assertEquals("no such origin", notFound.message)
    }

    @Test
    fun `ListEventActions asks with a query and reads the event actions`() {
        val http = ListEventActionsOperationSerializer().serialize(context, ListEventActionsRequest { eventSourceId = "ds-1"; maxResults = 10; nextToken = "t" })
        assertEquals(HttpMethod.GET, http.method)
        // Here eventSourceId is expected before maxResults and nextToken.
        assertEquals("/v1/event-actions?eventSourceId=ds-1&maxResults=10&nextToken=t", http.url.toString())

        // Event and Action are nested objects, each naming one variant. The first action has
        // Encryption and a KeyPattern, and the second has only a Bucket.
        val page = eventActions.read(
            200,
            """{"EventActions":[
                 {"Arn":"arn:ea-1","Id":"ea-1","CreatedAt":"2026-04-01T00:00:00Z","UpdatedAt":"2026-04-02T00:00:00Z",
                  "Event":{"RevisionPublished":{"DataSetId":"ds-1"}},
                  "Action":{"ExportRevisionToS3":{"Encryption":{"Type":"aws:kms","KmsKeyArn":"arn:key"},
                            "RevisionDestination":{"Bucket":"exports","KeyPattern":"rev/"}}}},
                 {"Arn":"arn:ea-2","Id":"ea-2","CreatedAt":"2026-04-03T00:00:00Z","UpdatedAt":"2026-04-04T00:00:00Z",
                  "Event":{"RevisionPublished":{"DataSetId":"ds-2"}},
                  "Action":{"ExportRevisionToS3":{"RevisionDestination":{"Bucket":"other"}}}}],
               "NextToken":"next"}""",
        )
        val (first, second) = page.eventActions!!
        assertEquals("arn:ea-1", first.arn)
        assertEquals("ea-1", first.id)
        assertEquals(Instant.fromIso8601("2026-04-01T00:00:00Z"), first.createdAt)
        assertEquals(Instant.fromIso8601("2026-04-02T00:00:00Z"), first.updatedAt)
        assertEquals("ds-1", first.event.revisionPublished?.dataSetId)
        // exportRevisionToS3 is nullable, so !! fails the test with a NullPointerException if that
        // action variant was not read.
        val export = first.action.exportRevisionToS3!!
        // The wire value aws:kms maps to ServerSideEncryptionTypes.AwsKms.
        assertEquals(ServerSideEncryptionTypes.AwsKms, export.encryption?.type)
        assertEquals("arn:key", export.encryption?.kmsKeyArn)
        assertEquals("exports", export.revisionDestination.bucket)
        assertEquals("rev/", export.revisionDestination.keyPattern)
        assertEquals("ds-2", second.event.revisionPublished?.dataSetId)
        assertEquals("other", second.action.exportRevisionToS3?.revisionDestination?.bucket)
        // The second action has no Encryption, so that member stays null, while the non-null
        // RevisionDestination is still filled from Bucket alone.
        assertNull(second.action.exportRevisionToS3?.encryption)
        assertEquals("next", page.nextToken)
    }

    @Test
    fun `ListEventActions maps a server error`() {
        val error = assertThrows<InternalServerException> {
            // Unlike the ListDataSets error test, this header name is capitalized and has no
            // suffix after a colon.
            eventActions.read(500, """{"Message":"try again"}""", "X-Amzn-ErrorType" to "InternalServerException")
        }
        assertEquals("try again", error.message)
    }
}
