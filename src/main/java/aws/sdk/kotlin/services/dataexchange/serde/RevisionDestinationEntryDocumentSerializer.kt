/*
 * Writes a RevisionDestinationEntry as a JSON object with Bucket, KeyPattern and RevisionId
 * strings, in the order of the calls below.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.RevisionDestinationEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRevisionDestinationEntryDocument(serializer: Serializer, input: RevisionDestinationEntry) {
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val KEYPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyPattern"))
    val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RevisionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(KEYPATTERN_DESCRIPTOR)
        field(REVISIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Bucket and RevisionId are written unconditionally.
        field(BUCKET_DESCRIPTOR, input.bucket)
        // KeyPattern is left out when null. For example, bucket "b", revisionId "r" and no pattern
        // produce {"Bucket":"b","RevisionId":"r"}.
        input.keyPattern?.let { field(KEYPATTERN_DESCRIPTOR, it) }
        field(REVISIONID_DESCRIPTOR, input.revisionId)
    }
}
