/*
 * Writes a RedshiftDataShareAssetSourceEntry as a JSON object with a single DataShareArn key. It
 * is an extension on Serializer and is called on the serializer itself.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.RedshiftDataShareAssetSourceEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeRedshiftDataShareAssetSourceEntryDocument(input: RedshiftDataShareAssetSourceEntry) {
    val DATASHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataShareArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASHAREARN_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // DataShareArn is written unconditionally, with no null check.
        field(DATASHAREARN_DESCRIPTOR, input.dataShareArn)
    }
}
