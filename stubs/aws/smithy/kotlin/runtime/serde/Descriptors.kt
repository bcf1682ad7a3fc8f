// Stand-in for the runtime library's serialization descriptors, written from their callers.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Six kinds only. The library's SerialKind also has Boolean and Integer.
 */
enum class SerialKind { String, Timestamp, Struct, List, Map, Double }

class SdkFieldDescriptor(val kind: SerialKind, val trait: JsonSerialName) {
    /** Position within the object descriptor that registered this field. */
    var index: Int = 0
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

class DeserializationException(message: String) : RuntimeException(message)
