// Stand-in for the runtime library's JSON serializer and deserializer, written from their callers;
// jackson-core does the reading and writing.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/** The JSON key a field is written and read under. */
class JsonSerialName(val name: String)

private val jsonFactory = JsonFactory()

class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = jsonFactory.createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.trait.name, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.trait.name)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeFieldName(descriptor.trait.name)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeFieldName(descriptor.trait.name)
        generator.writeStartObject()
        block()
        generator.writeEndObject()
    }

    override fun endStruct() = generator.writeEndObject()

    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    override fun serializeString(value: String) = generator.writeString(value)

    override fun entry(key: String, value: String) = generator.writeStringField(key, value)

    fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}

/**
 * Reads one JSON document as a stream. Nested readers share the instance: each deserializeStruct
 * matches keys against its own descriptor until its object ends.
 */
class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = jsonFactory.createParser(payload)
    private var peeked: JsonToken? = null
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun peek(): JsonToken? {
        if (peeked == null) peeked = parser.nextToken()
        return peeked
    }

    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun expect(expected: JsonToken) {
        val token = next()
        if (token != expected) throw DeserializationException("Expected $expected but found $token")
    }

    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return block().also { structs.removeLast() }
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T {
        expect(JsonToken.START_ARRAY)
        return block()
    }

    override fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        return block()
    }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            when (val token = next()) {
                JsonToken.END_OBJECT -> return null
                JsonToken.FIELD_NAME -> {
                    val name = parser.currentName()
                    // A key whose value is null reads as an absent key.
                    if (peek() == JsonToken.VALUE_NULL) {
                        next()
                        continue
                    }
                    val field = structs.last().fields.firstOrNull { it.trait.name == name }
                    return field?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
                }
                else -> throw DeserializationException("Expected a field name but found $token")
            }
        }
    }

    override fun skipValue() {
        val token = next()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun hasNextEntry(): Boolean {
        if (peek() != JsonToken.END_OBJECT) return true
        next()
        return false
    }

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    /**
     * This stub accepts only JSON numbers. The library also reads the strings NaN, Infinity and
     * -Infinity as doubles.
     */
    override fun deserializeDouble(): Double = when (val token = next()) {
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.doubleValue
        else -> throw DeserializationException("Expected a number but found $token")
    }

    /**
     * Only ISO 8601 strings are read here. The library also reads epoch-seconds and HTTP-date
     * timestamps.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.ISO_8601 -> Instant.fromIso8601(deserializeString())
    }
}
