/*
 * Writes a table tag policy as a JSON object with two arrays: Expression, whose elements go
 * through serializeLfTagDocument, and Permissions, whose elements are the enum wire strings.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.TableLfTagPolicyAndPermissions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTableLfTagPolicyAndPermissionsDocument(serializer: Serializer, input: TableLfTagPolicyAndPermissions) {
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Expression"))
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Permissions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPRESSION_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
    }
    // The block writes Expression before Permissions. That is the key order the job request test
    // expects inside Table.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(EXPRESSION_DESCRIPTOR) {
            for (el0 in input.expression) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeLfTagDocument))
            }
        }
        listField(PERMISSIONS_DESCRIPTOR) {
            for (el0 in input.permissions) {
                // value gives the wire form, so TableTagPolicyLfPermission.Select is written as
                // "SELECT" and Describe as "DESCRIBE".
                serializeString(el0.value)
            }
        }
    }
}
