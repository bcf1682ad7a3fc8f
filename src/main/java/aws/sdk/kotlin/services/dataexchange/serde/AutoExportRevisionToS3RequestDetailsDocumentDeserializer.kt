/*
 * Reads auto-export request details made of two nested structs. Encryption goes to
 * deserializeExportServerSideEncryptionDocument and RevisionDestination goes to
 * deserializeAutoExportRevisionDestinationEntryDocument. Each nested reader consumes its whole
 * sub-object from the shared deserializer before this loop continues. Unknown fields are skipped,
 * and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AutoExportRevisionToS3RequestDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutoExportRevisionToS3RequestDetailsDocument(deserializer: Deserializer): AutoExportRevisionToS3RequestDetails {
    val builder = AutoExportRevisionToS3RequestDetails.Builder()
    val ENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Encryption"))
    val REVISIONDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RevisionDestination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTION_DESCRIPTOR)
        field(REVISIONDESTINATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested readers must get this same deserializer so that the read position
                // moves past the sub-object.
                ENCRYPTION_DESCRIPTOR.index -> builder.encryption = deserializeExportServerSideEncryptionDocument(deserializer)
                REVISIONDESTINATION_DESCRIPTOR.index -> builder.revisionDestination = deserializeAutoExportRevisionDestinationEntryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
