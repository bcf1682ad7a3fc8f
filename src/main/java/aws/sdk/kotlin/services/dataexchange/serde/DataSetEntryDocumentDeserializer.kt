/*
 * Builds a DataSetEntry from one JSON object using the same descriptor-and-loop pattern: each key
 * is mapped to a field descriptor index, and the matching when branch writes the decoded value
 * into the builder. AssetType and Origin arrive as strings and are turned into enums through
 * fromValue, and the timestamps are read as ISO 8601. OriginDetails is a nested object that is
 * handed to its own deserializer function. correctErrors and build run only once the object is
 * exhausted.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AssetType
import aws.sdk.kotlin.services.dataexchange.model.DataSetEntry
import aws.sdk.kotlin.services.dataexchange.model.Origin
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDataSetEntryDocument(deserializer: Deserializer): DataSetEntry {
    val builder = DataSetEntry.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ASSETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetType"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Origin"))
    // This field is marked Struct rather than String because its value is a nested JSON object,
    // not a scalar.
    val ORIGINDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OriginDetails"))
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceId"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ASSETTYPE_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ORIGIN_DESCRIPTOR)
        field(ORIGINDETAILS_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    // The lambda runs with the struct deserializer as its receiver, which is why
    // findNextFieldIndex, deserializeString and skipValue are called without a qualifier.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // fromValue maps the wire string onto the AssetType enum before it is stored.
                ASSETTYPE_DESCRIPTOR.index -> builder.assetType = deserializeString().let { AssetType.fromValue(it) }
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ORIGIN_DESCRIPTOR.index -> builder.origin = deserializeString().let { Origin.fromValue(it) }
                // The outer deserializer is passed to deserializeOriginDetailsDocument, which
                // reads the whole nested OriginDetails value before the loop asks for the next
                // key.
                ORIGINDETAILS_DESCRIPTOR.index -> builder.originDetails = deserializeOriginDetailsDocument(deserializer)
                SOURCEID_DESCRIPTOR.index -> builder.sourceId = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index ends the loop once the object is exhausted, and unknown keys have
                // their values skipped so reading stays in step.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This call runs after every present field has been assigned, so fields absent from the JSON
    // stay unset going into build.
    builder.correctErrors()
    return builder.build()
}
