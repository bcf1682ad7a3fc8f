/*
 * Turns one JSON object into an AssetEntry. String members are copied straight into the builder,
 * the asset type string is mapped through AssetType.fromValue, and the two timestamps are parsed
 * as ISO 8601. The nested AssetDetails object is delegated to deserializeAssetDetailsDocument.
 * Keys can arrive in any order; the loop handles whichever comes next until the object ends, then
 * the builder is corrected and built.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AssetEntry
import aws.sdk.kotlin.services.dataexchange.model.AssetType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAssetEntryDocument(deserializer: Deserializer): AssetEntry {
    val builder = AssetEntry.Builder()

    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    // Struct kind marks the only nested object here; the other members are strings or timestamps.
    val ASSETDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AssetDetails"))
    val ASSETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetType"))
    // Timestamp kind pairs with deserializeInstant in the loop, which reads the value as ISO 8601
    // text.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RevisionId"))
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceId"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ASSETDETAILS_DESCRIPTOR)
        field(ASSETTYPE_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DATASETID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REVISIONID_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Branch order does not matter, because findNextFieldIndex yields the index of
            // whichever listed key the input holds next. For example, {"Name":"a","Arn":"b"} sets
            // name first, then arn.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // This call shares the same deserializer, so the nested object is fully consumed
                // before the loop asks for the next key.
                ASSETDETAILS_DESCRIPTOR.index -> builder.assetDetails = deserializeAssetDetailsDocument(deserializer)
                // The raw string is converted rather than stored, so assetType holds an AssetType,
                // not text.
                ASSETTYPE_DESCRIPTOR.index -> builder.assetType = AssetType.fromValue(deserializeString())
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DATASETID_DESCRIPTOR.index -> builder.dataSetId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                SOURCEID_DESCRIPTOR.index -> builder.sourceId = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // Ends the loop when the object closes. Unknown keys are skipped rather than
                // rejected, and a key seen twice keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every field has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
