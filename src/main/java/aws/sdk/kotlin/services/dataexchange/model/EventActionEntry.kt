/*
 * Holds six required fields, among them a nested Action and a nested Event, in an immutable object
 * built through the Builder. build hands the builder to the private constructor, which throws
 * IllegalArgumentException naming the first null field in declaration order. correctErrors fills
 * every missing field, building defaults for the nested types through their own
 * Builder().correctErrors().build() chain. After it runs, none of the six fields is null. equals,
 * hashCode and toString all walk the six fields in the same order.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class EventActionEntry private constructor(builder: Builder) {
    val action: Action = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    val event: Event = requireNotNull(builder.event) { "A non-null value must be provided for event" }
    val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    val updatedAt: Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): EventActionEntry = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("EventActionEntry(")
        append("action=$action,")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("event=$event,")
        append("id=$id,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): Int {
        // Order matters: swapping the positions of two fields changes the result, because each
        // step multiplies the running value by 31.
        var result = action.hashCode()
        result = 31 * result + arn.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + event.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventActionEntry

        if (action != other.action) return false
        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (event != other.event) return false
        if (id != other.id) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    @SdkDsl
    class Builder {
        var action: Action? = null

        var arn: String? = null

        var createdAt: Instant? = null

        var event: Event? = null

        var id: String? = null

        var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): EventActionEntry = EventActionEntry(this)

        internal fun correctErrors(): Builder {
            // Each nested default runs correctErrors before build, mirroring this level. Event's
            // correctErrors fills nothing, so its default is an Event with revisionPublished null.
            if (action == null) action = Action.Builder().correctErrors().build()
            if (arn == null) arn = ""
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (event == null) event = Event.Builder().correctErrors().build()
            if (id == null) id = ""
            if (updatedAt == null) updatedAt = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
