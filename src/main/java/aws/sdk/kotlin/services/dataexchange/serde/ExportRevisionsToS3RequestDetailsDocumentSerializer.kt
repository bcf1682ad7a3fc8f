/*
 * Writes ExportRevisionsToS3RequestDetails as a JSON object with DataSetId, Encryption and
 * RevisionDestinations keys, in that order. Each descriptor names one JSON key. The nested
 * encryption value and each destination entry are written by their own document serializers into
 * the same serializer.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ExportRevisionsToS3RequestDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeExportRevisionsToS3RequestDetailsDocument(serializer: Serializer, input: ExportRevisionsToS3RequestDetails) {
    val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val ENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Encryption"))
    val REVISIONDESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RevisionDestinations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETID_DESCRIPTOR)
        field(ENCRYPTION_DESCRIPTOR)
        field(REVISIONDESTINATIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // dataSetId is passed to field without a null check, unlike encryption on the next line.
        field(DATASETID_DESCRIPTOR, input.dataSetId)
        // Encryption is written only when set. A null value leaves the key out of the object.
        input.encryption?.let { field(ENCRYPTION_DESCRIPTOR, it, ::serializeExportServerSideEncryptionDocument) }
        // Each revisionDestinations entry is wrapped as an SdkSerializable around
        // serializeRevisionDestinationEntryDocument and written in list order as one element of
        // the JSON array.
        listField(REVISIONDESTINATIONS_DESCRIPTOR) {
            for (el0 in input.revisionDestinations) {
            serializeSdkSerializable(asSdkSerializable(el0, ::serializeRevisionDestinationEntryDocument))
        }}
    }
}
