/*
 * Reads a JobError JSON object. Code becomes a Code value through fromValue, Details is a nested
 * object read by deserializeDetailsDocument on the same deserializer, and Message is a plain
 * string. Unrecognised keys are skipped, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.Code
import aws.sdk.kotlin.services.dataexchange.model.JobError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobErrorDocument(deserializer: Deserializer): JobError {
    val builder = JobError.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
    val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Details"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(DETAILS_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The string is read before conversion, so Code.fromValue decides how an unlisted
                // code string is represented.
                CODE_DESCRIPTOR.index -> builder.code = deserializeString().let { Code.fromValue(it) }
                // Passing the shared deserializer lets the nested reader consume the whole Details
                // object before the loop resumes at the next key.
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeDetailsDocument(deserializer)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
