/*
 * Reads an ImportAssetsFromLakeFormationTagPolicyResponseDetails from a JSON object through the
 * smithy-kotlin Deserializer. It registers the same JSON keys the request serializer uses in an
 * object descriptor. deserializeStruct then walks the object field by field, filling a builder
 * that is finished with correctErrors and build once the object ends.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.ImportAssetsFromLakeFormationTagPolicyResponseDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeImportAssetsFromLakeFormationTagPolicyResponseDetailsDocument(deserializer: Deserializer): ImportAssetsFromLakeFormationTagPolicyResponseDetails {
    // The builder collects values as the fields arrive, so keys may appear in any order. A key
    // that never appears leaves its property untouched on the builder.
    val builder = ImportAssetsFromLakeFormationTagPolicyResponseDetails.Builder()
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A matching index stores that field, null marks the end of the object and breaks the
            // loop, and any other index is passed over with skipValue. As a result, unrecognized
            // keys do not stop parsing.
            when (findNextFieldIndex()) {
                CATALOGID_DESCRIPTOR.index -> builder.catalogId = deserializeString()
                DATASETID_DESCRIPTOR.index -> builder.dataSetId = deserializeString()
                // Nested Database and Table objects are read by their own document deserializers,
                // working on the same deserializer instance.
                DATABASE_DESCRIPTOR.index -> builder.database = deserializeDatabaseLfTagPolicyAndPermissionsDocument(deserializer)
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                TABLE_DESCRIPTOR.index -> builder.table = deserializeTableLfTagPolicyAndPermissionsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
