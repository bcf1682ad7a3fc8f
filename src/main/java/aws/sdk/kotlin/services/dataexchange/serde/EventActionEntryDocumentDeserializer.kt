/*
 * Reads one JSON object into an EventActionEntry by matching each key against six field
 * descriptors and storing the value on a builder. Action and Event are nested objects, each handed
 * to its own document reader with the same deserializer. That reader consumes the nested object at
 * the current position before the loop asks for the next key. The builder then goes through
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.EventActionEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeEventActionEntryDocument(deserializer: Deserializer): EventActionEntry {
    val builder = EventActionEntry.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Action"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val EVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Event"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(EVENT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    // Keys are read in whatever order they arrive. A key seen twice overwrites the earlier value,
    // and unmatched keys are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializeActionDocument(deserializer)
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Both timestamps are parsed as ISO 8601 strings, not as epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                EVENT_DESCRIPTOR.index -> builder.event = deserializeEventDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
