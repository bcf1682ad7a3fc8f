/*
 * Reads a JSON object into an AssetConfiguration by walking its keys in a descriptor-driven loop.
 * Only the "Tags" list is recognized, and each of its elements is handed to
 * deserializeTagDocument. Any other key is skipped.
 */
package aws.sdk.kotlin.services.dataexchange.serde

import aws.sdk.kotlin.services.dataexchange.model.AssetConfiguration
import aws.sdk.kotlin.services.dataexchange.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAssetConfigurationDocument(deserializer: Deserializer): AssetConfiguration {
    val builder = AssetConfiguration.Builder()
    // findNextFieldIndex reports a matching key as this descriptor's index, which is assigned when
    // it is registered in OBJ_DESCRIPTOR, so the when branch below depends on that registration.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, meaning the object has no more
        // keys. Unknown keys fall through to skipValue, so they are consumed without failing the
        // read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            // A JSON null inside Tags aborts the whole read with
                            // DeserializationException. An empty array yields an empty list, and a
                            // missing Tags key leaves builder.tags unset.
                            val el0 = if (nextHasValue()) {
                        deserializeTagDocument(deserializer)
                    } else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
    .build()
}
