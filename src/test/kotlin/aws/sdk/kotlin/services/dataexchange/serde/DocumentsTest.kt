/*
 * Tests single document readers and writers directly against JSON text, with no HTTP involved.
 * write runs a serialize function into a fresh JsonSerializer and returns its bytes as text, and
 * reader wraps text in a JsonDeserializer for a deserialize function. The tests cover a fully
 * populated data grant summary and a sparse one missing required members. They also cover round
 * trips through several writers, including an empty object, an empty list, and a request written
 * and then read by a response reader.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AssetConfiguration
import aws.sdk.kotlin.services.dataexchange.model.AssetDestinationEntry
import aws.sdk.kotlin.services.dataexchange.model.DataGrantAcceptanceState
import aws.sdk.kotlin.services.dataexchange.model.DatabaseLfTagPolicyAndPermissions
import aws.sdk.kotlin.services.dataexchange.model.DatabaseLfTagPolicyPermission
import aws.sdk.kotlin.services.dataexchange.model.ExportRevisionsToS3RequestDetails
import aws.sdk.kotlin.services.dataexchange.model.ImportAssetsFromLakeFormationTagPolicyRequestDetails
import aws.sdk.kotlin.services.dataexchange.model.LfTag
import aws.sdk.kotlin.services.dataexchange.model.Tag
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class DocumentsTest {
    /**
     * A new serializer per call keeps output from earlier writes out of the result.
     */
    private fun <T> write(value: T, serializeFn: (Serializer, T) -> Unit): String =
        JsonSerializer().also { serializeFn(it, value) }.toByteArray().decodeToString()

    private fun reader(json: String) = JsonDeserializer(json.toByteArray())

    @Test
    fun `data grant summaries are read with parsed timestamps, placeholders and unknown states`() {
        // Every member in this JSON reads into its typed property, and the four timestamps are
        // parsed into Instants.
        val entry = deserializeDataGrantSummaryEntryDocument(
            reader(
                """{"AcceptanceState":"ACCEPTED","AcceptedAt":"2026-05-02T00:00:00Z","Arn":"arn:grant-1","CreatedAt":"2026-05-01T00:00:00Z",
                   "DataSetId":"ds-1","EndsAt":"2027-05-01T00:00:00Z","Id":"grant-1","Name":"weather grant","ReceiverPrincipal":"111",
                   "SenderPrincipal":"222","SourceDataSetId":"ds-0","UpdatedAt":"2026-05-03T00:00:00Z"}""",
            ),
        )
        assertEquals(DataGrantAcceptanceState.Accepted, entry.acceptanceState)
        assertEquals(Instant.fromIso8601("2026-05-02T00:00:00Z"), entry.acceptedAt)
        assertEquals("arn:grant-1", entry.arn)
        assertEquals(Instant.fromIso8601("2026-05-01T00:00:00Z"), entry.createdAt)
        assertEquals("ds-1", entry.dataSetId)
        assertEquals(Instant.fromIso8601("2027-05-01T00:00:00Z"), entry.endsAt)
        assertEquals("grant-1", entry.id)
        assertEquals("weather grant", entry.name)
        assertEquals("111", entry.receiverPrincipal)
        assertEquals("222", entry.senderPrincipal)
        assertEquals("ds-0", entry.sourceDataSetId)
        assertEquals(Instant.fromIso8601("2026-05-03T00:00:00Z"), entry.updatedAt)

        // Only AcceptanceState and Id are present.
        val sparse = deserializeDataGrantSummaryEntryDocument(reader("""{"AcceptanceState":"REVOKED","Id":"grant-2"}"""))
        // REVOKED is not a known acceptance state, so it is kept as SdkUnknown holding the text.
        assertEquals(DataGrantAcceptanceState.SdkUnknown("REVOKED"), sparse.acceptanceState)
        assertEquals("grant-2", sparse.id)
        // Missing required members are not an error: arn reads as an empty string and createdAt as
        // epoch zero. The optional acceptedAt stays null.
        assertEquals("", sparse.arn)
        assertEquals(Instant.fromEpochSeconds(0), sparse.createdAt)
        assertNull(sparse.acceptedAt)
    }

    @Test
    fun `public writers write their JSON and the readers read it back`() {
        val configuration = AssetConfiguration { tags = listOf(Tag { key = "team"; value = "climate" }, Tag { key = "stage"; value = "prod" }) }
        val configurationJson = write(configuration, ::serializeAssetConfigurationDocument)
        assertEquals("""{"Tags":[{"Key":"team","Value":"climate"},{"Key":"stage","Value":"prod"}]}""", configurationJson)
        // Reading the written text gives back an object equal to the original, tag order included.
        assertEquals(configuration, deserializeAssetConfigurationDocument(reader(configurationJson)))
        // An unset tags member writes an empty object, while an empty list writes Tags as [], so
        // null and empty stay distinct in the JSON.
        assertEquals("{}", write(AssetConfiguration {}, ::serializeAssetConfigurationDocument))
        assertEquals("""{"Tags":[]}""", write(AssetConfiguration { tags = listOf() }, ::serializeAssetConfigurationDocument))

        val destination = AssetDestinationEntry { assetId = "as-1"; bucket = "out" }
        val destinationJson = write(destination, ::serializeAssetDestinationEntryDocument)
        assertEquals("""{"AssetId":"as-1","Bucket":"out"}""", destinationJson)
        // The entry without a key round-trips to an equal object because both sides leave key
        // null.
        assertEquals(destination, deserializeAssetDestinationEntryDocument(reader(destinationJson)))

        // An empty revisionDestinations list is still written as [].
        assertEquals(
            """{"DataSetId":"ds-1","RevisionDestinations":[]}""",
            write(ExportRevisionsToS3RequestDetails { dataSetId = "ds-1"; revisionDestinations = listOf() }, ::serializeExportRevisionsToS3RequestDetailsDocument),
        )

        // table is left unset, so the written JSON has no Table key.
        val lakeFormation = ImportAssetsFromLakeFormationTagPolicyRequestDetails {
            catalogId = "cat"
            database = DatabaseLfTagPolicyAndPermissions {
                expression = listOf(LfTag { tagKey = "tier"; tagValues = listOf("gold") })
                permissions = listOf(DatabaseLfTagPolicyPermission.Describe)
            }
            roleArn = "arn:role"
            dataSetId = "ds-1"
            revisionId = "r-1"
        }
        val lakeFormationJson = write(lakeFormation, ::serializeImportAssetsFromLakeFormationTagPolicyRequestDetailsDocument)
        assertEquals(
            """{"CatalogId":"cat","Database":{"Expression":[{"TagKey":"tier","TagValues":["gold"]}],"Permissions":["DESCRIBE"]},""" +
                """"RoleArn":"arn:role","DataSetId":"ds-1","RevisionId":"r-1"}""",
            lakeFormationJson,
        )
        // The request JSON is read by the response details reader, which accepts it because the
        // member names match. The missing Table becomes null.
        val readBack = deserializeImportAssetsFromLakeFormationTagPolicyResponseDetailsDocument(reader(lakeFormationJson))
        assertEquals(lakeFormation.database, readBack.database)
        assertNull(readBack.table)
        // The four scalar members come back with the values written.
        assertEquals(listOf("cat", "arn:role", "ds-1", "r-1"), listOf(readBack.catalogId, readBack.roleArn, readBack.dataSetId, readBack.revisionId))
    }
}
