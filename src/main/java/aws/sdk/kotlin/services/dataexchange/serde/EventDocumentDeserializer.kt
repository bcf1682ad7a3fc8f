/*
 * Reads an Event JSON object whose only known member, RevisionPublished, is passed to
 * deserializeRevisionPublishedDocument on the same deserializer. Every other key is skipped, and
 * the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.Event
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEventDocument(deserializer: Deserializer): Event {
    val builder = Event.Builder()
    val REVISIONPUBLISHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RevisionPublished"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REVISIONPUBLISHED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If RevisionPublished is absent, the builder's revisionPublished is never
                // assigned here.
                REVISIONPUBLISHED_DESCRIPTOR.index -> builder.revisionPublished = deserializeRevisionPublishedDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
