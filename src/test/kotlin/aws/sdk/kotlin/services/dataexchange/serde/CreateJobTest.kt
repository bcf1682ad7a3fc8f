/*
 * Exercises the CreateJob operation. Requests for each details kind are serialized and compared
 * with exact JSON, so key order, omitted members and enum wire values are all pinned down. A rich
 * 201 body is read back through every response details kind and the job error list, and error
 * statuses become typed exceptions. The body helper builds a request from a type and a details
 * value and returns only its JSON text, which keeps the per-kind checks short.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AssetConfiguration
import aws.sdk.kotlin.services.dataexchange.model.AssetDestinationEntry
import aws.sdk.kotlin.services.dataexchange.model.AssetSourceEntry
import aws.sdk.kotlin.services.dataexchange.model.Code
import aws.sdk.kotlin.services.dataexchange.model.ConflictException
import aws.sdk.kotlin.services.dataexchange.model.CreateJobRequest
import aws.sdk.kotlin.services.dataexchange.model.DatabaseLfTagPolicyAndPermissions
import aws.sdk.kotlin.services.dataexchange.model.DatabaseLfTagPolicyPermission
import aws.sdk.kotlin.services.dataexchange.model.ExportRevisionsToS3RequestDetails
import aws.sdk.kotlin.services.dataexchange.model.ExportServerSideEncryption
import aws.sdk.kotlin.services.dataexchange.model.ImportAssetFromSignedUrlRequestDetails
import aws.sdk.kotlin.services.dataexchange.model.ImportAssetsFromLakeFormationTagPolicyRequestDetails
import aws.sdk.kotlin.services.dataexchange.model.ImportAssetsFromRedshiftDataSharesRequestDetails
import aws.sdk.kotlin.services.dataexchange.model.ImportAssetsFromS3RequestDetails
import aws.sdk.kotlin.services.dataexchange.model.LfTag
import aws.sdk.kotlin.services.dataexchange.model.RedshiftDataShareAssetSourceEntry
import aws.sdk.kotlin.services.dataexchange.model.RequestDetails
import aws.sdk.kotlin.services.dataexchange.model.ResourceNotFoundException
import aws.sdk.kotlin.services.dataexchange.model.RevisionDestinationEntry
import aws.sdk.kotlin.services.dataexchange.model.ServerSideEncryptionTypes
import aws.sdk.kotlin.services.dataexchange.model.State
import aws.sdk.kotlin.services.dataexchange.model.TableLfTagPolicyAndPermissions
import aws.sdk.kotlin.services.dataexchange.model.TableTagPolicyLfPermission
import aws.sdk.kotlin.services.dataexchange.model.Tag
import aws.sdk.kotlin.services.dataexchange.model.Type
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CreateJobTest {
    /**
     * One deserializer instance is used by every test in the class.
     */
    private val deserializer = CreateJobOperationDeserializer()

    /**
     * Sets only type and details, so every other request member is unset and absent from the JSON.
     * The details argument picks which member appears under Details.
     */
    private fun body(type: Type, details: RequestDetails): String =
        CreateJobOperationSerializer().serialize(context, CreateJobRequest { this.type = type; this.details = details }).bodyText()

    @Test
    fun `an import job goes out as JSON and the created job comes back`() {
        val request = CreateJobRequest {
            type = Type.ImportAssetsFromS3
            // Here tags are a list of Key/Value objects, unlike the map form CreateDataSet uses.
            assetConfiguration = AssetConfiguration { tags = listOf(Tag { key = "team"; value = "climate" }) }
            details = RequestDetails {
                importAssetsFromS3 = ImportAssetsFromS3RequestDetails {
                    dataSetId = "ds-1"
                    revisionId = "r-1"
                    // Two sources with the same bucket stay two separate entries, in list order.
                    assetSources = listOf(AssetSourceEntry { bucket = "in"; key = "a.csv" }, AssetSourceEntry { bucket = "in"; key = "b.csv" })
                }
            }
        }
        // Serializes without sending anything; the returned request builder is inspected for
        // method, path, header and body.
        val http = CreateJobOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/v1/jobs", http.url.toString())
        assertEquals("application/json", http.headers["Content-Type"])
        // AssetConfiguration, Details and Type appear in that order. Inside Details, the request
        // kind is wrapped in an object keyed by its member name, ImportAssetsFromS3.
        assertEquals(
            """{"AssetConfiguration":{"Tags":[{"Key":"team","Value":"climate"}]},"Details":{"ImportAssetsFromS3":""" +
                """{"AssetSources":[{"Bucket":"in","Key":"a.csv"},{"Bucket":"in","Key":"b.csv"}],"DataSetId":"ds-1","RevisionId":"r-1"}},""" +
                """"Type":"IMPORT_ASSETS_FROM_S3"}""",
            http.bodyText(),
        )

        // Only four members are present in this body; the other response members are left null.
        val job = deserializer.read(201, """{"Arn":"arn:job-1","Id":"job-1","State":"WAITING","Type":"IMPORT_ASSETS_FROM_S3"}""")
        assertEquals("arn:job-1", job.arn)
        assertEquals("job-1", job.id)
        assertEquals(State.Waiting, job.state)
        assertEquals(Type.ImportAssetsFromS3, job.type)
    }

    @Test
    fun `each request kind reaches the JSON and unset members are left out`() {
        // The second destination has no keyPattern, so KeyPattern is absent from its object.
        // AwsKms goes out as its wire value, aws:kms.
        assertEquals(
            """{"Details":{"ExportRevisionsToS3":{"DataSetId":"ds-1","Encryption":{"KmsKeyArn":"arn:key","Type":"aws:kms"},""" +
                """"RevisionDestinations":[{"Bucket":"b1","KeyPattern":"rev/","RevisionId":"r-1"},{"Bucket":"b2","RevisionId":"r-2"}]}},""" +
                """"Type":"EXPORT_REVISIONS_TO_S3"}""",
            body(
                Type.ExportRevisionsToS3,
                RequestDetails {
                    exportRevisionsToS3 = ExportRevisionsToS3RequestDetails {
                        dataSetId = "ds-1"
                        // type is assigned before kmsKeyArn, yet the JSON puts KmsKeyArn first, so
                        // output order follows the writer and not the order of assignment.
                        encryption = ExportServerSideEncryption { type = ServerSideEncryptionTypes.AwsKms; kmsKeyArn = "arn:key" }
                        revisionDestinations = listOf(
                            RevisionDestinationEntry { bucket = "b1"; keyPattern = "rev/"; revisionId = "r-1" },
                            RevisionDestinationEntry { bucket = "b2"; revisionId = "r-2" },
                        )
                    }
                },
            ),
        )
        // All four signed URL members are set, so all four keys appear.
        assertEquals(
            """{"Details":{"ImportAssetFromSignedUrl":{"AssetName":"a.csv","DataSetId":"ds-1","Md5Hash":"md5","RevisionId":"r-1"}},""" +
                """"Type":"IMPORT_ASSET_FROM_SIGNED_URL"}""",
            body(
                Type.ImportAssetFromSignedUrl,
                RequestDetails {
                    importAssetFromSignedUrl = ImportAssetFromSignedUrlRequestDetails { assetName = "a.csv"; dataSetId = "ds-1"; md5Hash = "md5"; revisionId = "r-1" }
                },
            ),
        )
        // The expected key order is CatalogId, Database, Table, RoleArn, DataSetId, RevisionId.
        // That order is not alphabetical, so output follows the member order the writers use. The
        // empty tagValues list is written as [] rather than dropped.
        assertEquals(
            """{"Details":{"ImportAssetsFromLakeFormationTagPolicy":{"CatalogId":"cat","Database":{"Expression":""" +
                """[{"TagKey":"tier","TagValues":["gold","silver"]}],"Permissions":["DESCRIBE"]},"Table":{"Expression":""" +
                """[{"TagKey":"pii","TagValues":[]}],"Permissions":["DESCRIBE","SELECT"]},"RoleArn":"arn:role","DataSetId":"ds-1",""" +
                """"RevisionId":"r-1"}},"Type":"IMPORT_ASSETS_FROM_LAKE_FORMATION_TAG_POLICY"}""",
            body(
                Type.ImportAssetsFromLakeFormationTagPolicy,
                RequestDetails {
                    importAssetsFromLakeFormationTagPolicy = ImportAssetsFromLakeFormationTagPolicyRequestDetails {
                        catalogId = "cat"
                        database = DatabaseLfTagPolicyAndPermissions {
                            // Both tag values go out in list order inside TagValues.
                            expression = listOf(LfTag { tagKey = "tier"; tagValues = listOf("gold", "silver") })
                            permissions = listOf(DatabaseLfTagPolicyPermission.Describe)
                        }
                        // This table policy goes through
                        // serializeTableLfTagPolicyAndPermissionsDocument, giving DESCRIBE then
                        // SELECT in list order.
                        table = TableLfTagPolicyAndPermissions {
                            expression = listOf(LfTag { tagKey = "pii"; tagValues = listOf() })
                            permissions = listOf(TableTagPolicyLfPermission.Describe, TableTagPolicyLfPermission.Select)
                        }
                        roleArn = "arn:role"
                        dataSetId = "ds-1"
                        revisionId = "r-1"
                    }
                },
            ),
        )
        // Two data shares give a two-element AssetSources array in list order.
        assertEquals(
            """{"Details":{"ImportAssetsFromRedshiftDataShares":{"AssetSources":[{"DataShareArn":"arn:share-1"},""" +
                """{"DataShareArn":"arn:share-2"}],"DataSetId":"ds-1","RevisionId":"r-1"}},"Type":"IMPORT_ASSETS_FROM_REDSHIFT_DATA_SHARES"}""",
            body(
                Type.ImportAssetsFromRedshiftDataShares,
                RequestDetails {
                    importAssetsFromRedshiftDataShares = ImportAssetsFromRedshiftDataSharesRequestDetails {
                        // Each entry carries only dataShareArn, so each object in the array has
                        // one key.
                        assetSources = listOf(RedshiftDataShareAssetSourceEntry { dataShareArn = "arn:share-1" }, RedshiftDataShareAssetSourceEntry { dataShareArn = "arn:share-2" })
                        dataSetId = "ds-1"
                        revisionId = "r-1"
                    }
                },
            ),
        )
    }

    @Test
    fun `every response kind and the job errors come back`() {
        // The body sets four details kinds at once plus two job errors with different details
        // shapes; the assertions below read each of them back.
        val job = deserializer.read(
            201,
            """{"Arn":"arn:job-2","Id":"job-2","State":"ERROR","Type":"EXPORT_ASSETS_TO_S3",
               "CreatedAt":"2026-03-01T00:00:00Z","UpdatedAt":"2026-03-01T00:05:00Z",
               "AssetConfiguration":{"Tags":[{"Key":"team","Value":"climate"}]},
               "Details":{
                 "ExportAssetsToS3":{"AssetDestinations":[{"AssetId":"as-1","Bucket":"out","Key":"a.csv"},{"AssetId":"as-2","Bucket":"out"}],
                   "DataSetId":"ds-1","Encryption":{"Type":"AES256"},"RevisionId":"r-1"},
                 "ImportAssetFromSignedUrl":{"AssetName":"a.csv","DataSetId":"ds-1","RevisionId":"r-1","SignedUrl":"https://upload/a",
                   "SignedUrlExpiresAt":"2026-03-01T01:00:00Z"},
                 "ImportAssetsFromLakeFormationTagPolicy":{"CatalogId":"cat","Database":{"Expression":[{"TagKey":"tier","TagValues":["gold"]}],
                   "Permissions":["DESCRIBE"]},"Table":{"Expression":[],"Permissions":["SELECT","ALTER"]},"RoleArn":"arn:role","DataSetId":"ds-1","RevisionId":"r-1"},
                 "ImportAssetsFromRedshiftDataShares":{"AssetSources":[{"DataShareArn":"arn:share"}],"DataSetId":"ds-1","RevisionId":"r-1"}},
               "Errors":[
                 {"Code":"MALWARE_DETECTED","Message":"infected","Details":{"ImportAssetFromSignedUrlJobErrorDetails":{"AssetName":"a.csv"}}},
                 {"Code":"RESOURCE_NOT_FOUND_EXCEPTION","Message":"missing","Details":{"ImportAssetsFromS3JobErrorDetails":[{"Bucket":"in","Key":"b.csv"}]}}]}""",
        )
        // ERROR maps to State.Error and EXPORT_ASSETS_TO_S3 to Type.ExportAssetsToS3.
        assertEquals(State.Error, job.state)
        assertEquals(Type.ExportAssetsToS3, job.type)
        assertEquals(Instant.fromIso8601("2026-03-01T00:00:00Z"), job.createdAt)
        assertEquals(Instant.fromIso8601("2026-03-01T00:05:00Z"), job.updatedAt)
        // The Tags array reads back as Tag objects equal to ones built directly.
        assertEquals(listOf(Tag { key = "team"; value = "climate" }), job.assetConfiguration?.tags)

        // The !! asserts these members are present; a missing one would fail the test with a
        // NullPointerException.
        val details = job.details!!
        val export = details.exportAssetsToS3!!
        // The second destination has no Key, so its key stays null and it equals an entry built
        // without one.
        assertEquals(
            listOf(AssetDestinationEntry { assetId = "as-1"; bucket = "out"; key = "a.csv" }, AssetDestinationEntry { assetId = "as-2"; bucket = "out" }),
            export.assetDestinations,
        )
        // AES256 maps to ServerSideEncryptionTypes.Aes256, and the absent KmsKeyArn leaves that
        // member null.
        assertEquals(ExportServerSideEncryption { type = ServerSideEncryptionTypes.Aes256 }, export.encryption)
        assertEquals("https://upload/a", details.importAssetFromSignedUrl?.signedUrl)
        // SignedUrlExpiresAt is parsed into an Instant the same way as the top-level timestamps.
        assertEquals(Instant.fromIso8601("2026-03-01T01:00:00Z"), details.importAssetFromSignedUrl?.signedUrlExpiresAt)
        val lakeFormation = details.importAssetsFromLakeFormationTagPolicy!!
        assertEquals(listOf(LfTag { tagKey = "tier"; tagValues = listOf("gold") }), lakeFormation.database?.expression)
        // ALTER is not a known table permission. It is kept as SdkUnknown("ALTER") in its list
        // position rather than dropped or failing the read.
        assertEquals(listOf(TableTagPolicyLfPermission.Select, TableTagPolicyLfPermission.SdkUnknown("ALTER")), lakeFormation.table?.permissions)
        assertEquals("arn:role", lakeFormation.roleArn)
        // One data share source reads back as a one-element list.
        assertEquals(listOf(RedshiftDataShareAssetSourceEntry { dataShareArn = "arn:share" }), details.importAssetsFromRedshiftDataShares?.assetSources)

        // Destructuring takes the first two errors, which the body lists in this order.
        val (malware, missing) = job.errors!!
        assertEquals(Code.MalwareDetected, malware.code)
        assertEquals("infected", malware.message)
        // Only the ImportAssetFromSignedUrlJobErrorDetails member is present in this error's
        // Details.
        assertEquals("a.csv", malware.details?.importAssetFromSignedUrlJobErrorDetails?.assetName)
        // RESOURCE_NOT_FOUND_EXCEPTION maps to Code.ResourceNotFoundException.
        assertEquals(Code.ResourceNotFoundException, missing.code)
        // For the second error, the details member is a list of asset sources rather than an
        // object.
        assertEquals(listOf(AssetSourceEntry { bucket = "in"; key = "b.csv" }), missing.details?.importAssetsFromS3JobErrorDetails)
    }

    @Test
    fun `a null job error is refused and error statuses become typed exceptions`() {
        // A null element in the Errors list is refused with a DeserializationException rather than
        // kept as a null entry.
        val nullError = assertThrows<DeserializationException> { deserializer.read(201, """{"Errors":[null]}""") }
        // The message names the list that held the null element.
        assertEquals("Invalid server response, missing required field from 'Errors'.", nullError.message)

        // CreateJob models ConflictException, so here the same error type resolves to its own
        // class. The message comes from Message.
        val conflict = assertThrows<ConflictException> {
            deserializer.read(409, """{"Message":"job already started"}""", "X-Amzn-ErrorType" to "ConflictException")
        }
        assertEquals("job already started", conflict.message)
        // With no header, the body's code field selects ResourceNotFoundException.
        val notFound = assertThrows<ResourceNotFoundException> {
            deserializer.read(404, """{"code":"ResourceNotFoundException","Message":"no data set ds-9"}""")
        }
        assertEquals("no data set ds-9", notFound.message)
    }
}
