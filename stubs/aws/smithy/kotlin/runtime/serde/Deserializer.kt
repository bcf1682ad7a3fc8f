// Stand-in for the runtime library's deserializer interfaces, written from their callers.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Only strings, doubles and instants are read here. The library also reads Int and Boolean.
 */
interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeDouble(): Double
    fun deserializeInstant(format: TimestampFormat): Instant
}

interface Deserializer {
    fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T
    fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T
    fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T

    interface FieldIterator : PrimitiveDeserializer {
        /** The index of the next field's descriptor, UNKNOWN_FIELD for a key none names, null at the object's end. */
        fun findNextFieldIndex(): Int?
        fun skipValue()

        companion object {
            const val UNKNOWN_FIELD: Int = -1
        }
    }

    interface ElementIterator : PrimitiveDeserializer {
        fun hasNextElement(): Boolean
        fun nextHasValue(): Boolean
    }

    interface EntryIterator : PrimitiveDeserializer {
        fun hasNextEntry(): Boolean
        fun key(): String
        fun nextHasValue(): Boolean
    }
}

// The generated files import these names as well as calling the members; both must resolve.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor, block)
