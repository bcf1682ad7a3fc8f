/*
 * Reads a LakeFormationDataPermissionAsset JSON object whose only known key is RoleArn. All other
 * keys are skipped.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.LakeFormationDataPermissionAsset
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLakeFormationDataPermissionAssetDocument(deserializer: Deserializer): LakeFormationDataPermissionAsset {
    val builder = LakeFormationDataPermissionAsset.Builder()
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROLEARN_DESCRIPTOR)
    }
    // The loop ends when findNextFieldIndex returns null at the end of the object. An object with
    // no RoleArn leaves roleArn unassigned before correctErrors and build, and a repeated RoleArn
    // keeps the last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
