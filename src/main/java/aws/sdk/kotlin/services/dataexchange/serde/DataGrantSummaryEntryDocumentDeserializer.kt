/*
 * Reads one JSON object describing a data grant summary into a DataGrantSummaryEntry, field by
 * field. Local field descriptors are registered in an object descriptor. The deserializer walks
 * the object's keys and reports each one as a descriptor index, and a when block sends that index
 * to the matching builder property. String fields are stored as they are, the acceptance state
 * becomes an enum through fromValue, and the four timestamp fields are read as ISO 8601. Once the
 * object is exhausted, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.DataGrantAcceptanceState
import aws.sdk.kotlin.services.dataexchange.model.DataGrantSummaryEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDataGrantSummaryEntryDocument(deserializer: Deserializer): DataGrantSummaryEntry {
    val builder = DataGrantSummaryEntry.Builder()
    // Each JsonSerialName must equal the JSON key exactly, because a key that matches no
    // descriptor falls through to skipValue below and its value is dropped.
    val ACCEPTANCESTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptanceState"))
    val ACCEPTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("AcceptedAt"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val ENDSAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndsAt"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RECEIVERPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReceiverPrincipal"))
    val SENDERPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SenderPrincipal"))
    val SOURCEDATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceDataSetId"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    // findNextFieldIndex can only return descriptors registered in this block, so a descriptor
    // declared above but left out here would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTANCESTATE_DESCRIPTOR)
        field(ACCEPTEDAT_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DATASETID_DESCRIPTOR)
        field(ENDSAT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RECEIVERPRINCIPAL_DESCRIPTOR)
        field(SENDERPRINCIPAL_DESCRIPTOR)
        field(SOURCEDATASETID_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and each pass reads exactly one value, so a key that
        // appears twice overwrites the builder value set the first time.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The wire string is passed through DataGrantAcceptanceState.fromValue, so the
                // builder holds the enum type rather than raw text.
                ACCEPTANCESTATE_DESCRIPTOR.index -> builder.acceptanceState = deserializeString().let { DataGrantAcceptanceState.fromValue(it) }
                // The timestamp is read as ISO 8601 text, for example 2020-01-01T00:00:00Z, and
                // stored as an Instant.
                ACCEPTEDAT_DESCRIPTOR.index -> builder.acceptedAt = deserializeInstant(TimestampFormat.ISO_8601)
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DATASETID_DESCRIPTOR.index -> builder.dataSetId = deserializeString()
                ENDSAT_DESCRIPTOR.index -> builder.endsAt = deserializeInstant(TimestampFormat.ISO_8601)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RECEIVERPRINCIPAL_DESCRIPTOR.index -> builder.receiverPrincipal = deserializeString()
                SENDERPRINCIPAL_DESCRIPTOR.index -> builder.senderPrincipal = deserializeString()
                SOURCEDATASETID_DESCRIPTOR.index -> builder.sourceDataSetId = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index means the object has no more fields, which ends the loop; an
                // unrecognized key goes to else instead, and its value is consumed so that reading
                // continues at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This call runs only after the whole object has been read and before build, and any field
    // missing from the JSON is left unset by the loop above.
    builder.correctErrors()
    return builder.build()
}
