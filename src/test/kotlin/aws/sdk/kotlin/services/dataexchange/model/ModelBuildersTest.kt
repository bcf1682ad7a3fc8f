/*
 * Checks the model builders. Required members are enforced when an object is built, and copy
 * changes only the members set in its block. Equality and hashing go by value, and classes with no
 * members compare equal to any other instance of the same class.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ModelBuildersTest {
    /**
     * Sets every member the later required-member checks name, so building it succeeds. finalized
     * and comment are left unset.
     */
    private val revision = RevisionEntry {
        arn = "arn:rev-1"
        createdAt = Instant.fromEpochSeconds(1_700_000_000)
        dataSetId = "ds-1"
        id = "rev-1"
        updatedAt = Instant.fromEpochSeconds(1_700_000_100)
    }

    @Test
    fun `builders keep their rules on copy, equality and required members`() {
        // An unset finalized reads as false, not null.
        assertFalse(revision.finalized)
        val commented = revision.copy { comment = "first cut"; finalized = true }
        assertEquals("first cut", commented.comment)
        assertEquals(true, commented.finalized)
        assertEquals(revision.arn, commented.arn)
        assertEquals(revision.createdAt, commented.createdAt)
        assertEquals(revision.updatedAt, commented.updatedAt)
        // Changing comment and finalized is enough to make the copy unequal to its source.
        assertNotEquals(revision, commented)

        // Copying with a value the object already holds gives an equal object with the same hash
        // code.
        val same = commented.copy { comment = "first cut" }
        assertEquals(commented, same)
        assertEquals(commented.hashCode(), same.hashCode())

        // Only arn is given, and the failure message names createdAt alone, so one missing member
        // is reported rather than all of them.
        val missing = assertThrows<IllegalArgumentException> { RevisionEntry { arn = "arn:rev-2" } }
        assertEquals("A non-null value must be provided for createdAt", missing.message)
        // Setting a required member back to null in a copy fails the same way as never setting it.
        val cleared = assertThrows<IllegalArgumentException> { revision.copy { dataSetId = null } }
        assertEquals("A non-null value must be provided for dataSetId", cleared.message)
        val request = assertThrows<IllegalArgumentException> { CreateDataSetRequest { name = "n"; description = "d" } }
        assertEquals("A non-null value must be provided for assetType", request.message)

        // The nested originDetails block builds that member in place, equal to an OriginDetails
        // built on its own.
        val response = CreateDataSetResponse { originDetails { productId = "prod-1" } }
        assertEquals(OriginDetails { productId = "prod-1" }, response.originDetails)
    }

    @Test
    fun `field-less responses are all alike within their class`() {
        val built = listOf(
            CancelJobResponse {}, DeleteAssetResponse {}, DeleteDataSetResponse {}, DeleteEventActionResponse {},
            DeleteRevisionResponse {}, SendDataSetNotificationResponse {}, StartJobResponse {}, TagResourceResponse {}, UntagResourceResponse {},
        )
        val again = listOf(
            CancelJobResponse {}, DeleteAssetResponse {}, DeleteDataSetResponse {}, DeleteEventActionResponse {},
            DeleteRevisionResponse {}, SendDataSetNotificationResponse {}, StartJobResponse {}, TagResourceResponse {}, UntagResourceResponse {},
        )
        for ((first, second) in built.zip(again)) {
            assertEquals(first, second)
            assertEquals(first.hashCode(), second.hashCode())
            // toString of a class with no members is its simple name followed by empty
            // parentheses, such as CancelJobResponse().
            assertEquals("${first::class.simpleName}()", first.toString())
        }
        // Equality also requires the same class, so two empty responses of different types differ.
        assertNotEquals(CancelJobResponse {} as Any, StartJobResponse {} as Any)
    }
}
