/*
 * Reads one JSON object describing an asset's details into an AssetDetails value, one member at a
 * time. Field descriptors tie each JSON key to a builder property. The loop asks the deserializer
 * for the next known field and hands each nested object to its own document deserializer, using
 * the same deserializer. It stops when no fields remain, then passes the builder through
 * correctErrors and builds it.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AssetDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssetDetailsDocument(deserializer: Deserializer): AssetDetails {
    val builder = AssetDetails.Builder()

    // Each descriptor pairs a JSON key with Struct kind, because every member here is a nested
    // object read by another deserializer.
    val APIGATEWAYAPIASSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApiGatewayApiAsset"))
    val LAKEFORMATIONDATAPERMISSIONASSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LakeFormationDataPermissionAsset"))
    val REDSHIFTDATASHAREASSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RedshiftDataShareAsset"))
    val S3DATAACCESSASSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3DataAccessAsset"))
    val S3SNAPSHOTASSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3SnapshotAsset"))
    // The object descriptor lists which keys count as known, and the when below matches on the
    // index each field descriptor has within it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIGATEWAYAPIASSET_DESCRIPTOR)
        field(LAKEFORMATIONDATAPERMISSIONASSET_DESCRIPTOR)
        field(REDSHIFTDATASHAREASSET_DESCRIPTOR)
        field(S3DATAACCESSASSET_DESCRIPTOR)
        field(S3SNAPSHOTASSET_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing the same deserializer lets the nested reader consume the whole
                // sub-object from the current position, so the loop resumes at the next key of
                // this object.
                APIGATEWAYAPIASSET_DESCRIPTOR.index -> builder.apiGatewayApiAsset = deserializeApiGatewayApiAssetDocument(deserializer)
                LAKEFORMATIONDATAPERMISSIONASSET_DESCRIPTOR.index -> builder.lakeFormationDataPermissionAsset = deserializeLakeFormationDataPermissionAssetDocument(deserializer)
                REDSHIFTDATASHAREASSET_DESCRIPTOR.index -> builder.redshiftDataShareAsset = deserializeRedshiftDataShareAssetDocument(deserializer)
                S3DATAACCESSASSET_DESCRIPTOR.index -> builder.s3DataAccessAsset = deserializeS3DataAccessAssetDocument(deserializer)
                S3SNAPSHOTASSET_DESCRIPTOR.index -> builder.s3SnapshotAsset = deserializeS3SnapshotAssetDocument(deserializer)
                // null means this object has no more fields. Any key not listed above falls to
                // else, and its value is skipped so the reader stays aligned. A repeated key
                // overwrites the earlier builder value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after the loop, so it sees every value read; keys absent from the input leave their
    // builder properties untouched.
    builder.correctErrors()
    return builder.build()
}
