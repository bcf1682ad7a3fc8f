/*
 * Writes an LfTag as a JSON object with a TagKey string and a TagValues string array, under the
 * same names the LfTag deserializer reads.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.LfTag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLfTagDocument(serializer: Serializer, input: LfTag) {
    val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKey"))
    val TAGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGKEY_DESCRIPTOR)
        field(TAGVALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // TagKey is written unconditionally. The array is written even when tagValues is empty,
        // which produces [].
        field(TAGKEY_DESCRIPTOR, input.tagKey)
        listField(TAGVALUES_DESCRIPTOR) {
            for (el0 in input.tagValues) {
                // Values are written in list order.
                serializeString(el0)
            }
        }
    }
}
