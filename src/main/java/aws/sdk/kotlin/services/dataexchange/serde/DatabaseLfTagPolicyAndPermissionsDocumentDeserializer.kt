/*
 * Reads a database LF-tag policy struct made of two lists. Each Expression element becomes an
 * LfTag through deserializeLfTagDocument. Each Permissions element becomes a
 * DatabaseLfTagPolicyPermission through fromValue. Both lists keep response order, and an empty
 * JSON array gives an empty list. Unknown fields are skipped, and the loop stops when
 * findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.DatabaseLfTagPolicyAndPermissions
import aws.sdk.kotlin.services.dataexchange.model.DatabaseLfTagPolicyPermission
import aws.sdk.kotlin.services.dataexchange.model.LfTag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatabaseLfTagPolicyAndPermissionsDocument(deserializer: Deserializer): DatabaseLfTagPolicyAndPermissions {
    val builder = DatabaseLfTagPolicyAndPermissions.Builder()
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Expression"))
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Permissions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPRESSION_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list reader is called on the outer deserializer, so each element's nested
                // struct is consumed in place before the next element.
                EXPRESSION_DESCRIPTOR.index -> builder.expression =
                    deserializer.deserializeList(EXPRESSION_DESCRIPTOR) {
                        val col0 = mutableListOf<LfTag>()
                        while (hasNextElement()) {
                            // A null element aborts the read with DeserializationException rather
                            // than being dropped, so the resulting list never contains nulls.
                            val el0 = if (nextHasValue()) {
                                deserializeLfTagDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'Expression'.")
                            col0.add(el0)
                        }
                        col0
                    }
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions =
                    deserializer.deserializeList(PERMISSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<DatabaseLfTagPolicyPermission>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Each permission string goes through fromValue rather than being
                                // stored as raw text.
                                DatabaseLfTagPolicyPermission.fromValue(deserializeString())
                            } else throw DeserializationException("Invalid server response, missing required field from 'Permissions'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop and before build, so any defaults it applies cover lists missing from
    // the response.
    builder.correctErrors()
    return builder.build()
}
