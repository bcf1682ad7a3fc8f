/*
 * Reads an OriginDetails JSON object with two optional string keys, DataGrantId and ProductId, in
 * any order. Other keys are skipped.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.OriginDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOriginDetailsDocument(deserializer: Deserializer): OriginDetails {
    val builder = OriginDetails.Builder()
    val DATAGRANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataGrantId"))
    val PRODUCTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAGRANTID_DESCRIPTOR)
        field(PRODUCTID_DESCRIPTOR)
    }
    // A key missing from the input leaves that builder field unassigned. For example,
    // {"ProductId":"p"} sets only productId before correctErrors and build run.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATAGRANTID_DESCRIPTOR.index -> builder.dataGrantId = deserializeString()
                // If a key repeats, the later string overwrites the earlier one.
                PRODUCTID_DESCRIPTOR.index -> builder.productId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
