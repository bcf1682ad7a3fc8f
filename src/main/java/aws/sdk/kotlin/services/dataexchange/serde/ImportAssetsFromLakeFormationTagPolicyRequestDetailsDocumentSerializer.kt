/*
 * Writes an ImportAssetsFromLakeFormationTagPolicyRequestDetails value as a JSON object through
 * the smithy-kotlin Serializer. Field descriptors pair each property with its JSON key, and the
 * object descriptor groups them. serializeStruct then emits the fields, handing the nested
 * Database and Table objects to their own serializer functions.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ImportAssetsFromLakeFormationTagPolicyRequestDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeImportAssetsFromLakeFormationTagPolicyRequestDetailsDocument(serializer: Serializer, input: ImportAssetsFromLakeFormationTagPolicyRequestDetails) {
    // These descriptors are local values, so they are rebuilt on every call. Their JSON names are
    // the keys written to the wire, and changing one changes the output.
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Database"))
    val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RevisionId"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val TABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Table"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(DATASETID_DESCRIPTOR)
        field(DATABASE_DESCRIPTOR)
        field(REVISIONID_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TABLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CATALOGID_DESCRIPTOR, input.catalogId)
        // Database and Table are written only when non-null, and otherwise their keys are left out
        // of the object. When present, each nested value goes through its own document serializer.
        input.database?.let { field(DATABASE_DESCRIPTOR, it, ::serializeDatabaseLfTagPolicyAndPermissionsDocument) }
        input.table?.let { field(TABLE_DESCRIPTOR, it, ::serializeTableLfTagPolicyAndPermissionsDocument) }
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        field(DATASETID_DESCRIPTOR, input.dataSetId)
        field(REVISIONID_DESCRIPTOR, input.revisionId)
    }
}
