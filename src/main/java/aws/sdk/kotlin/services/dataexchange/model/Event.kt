/*
 * Wraps a single optional RevisionPublished value in an immutable object created through the
 * Builder. With no required field, build never throws, and correctErrors returns the builder
 * untouched.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class Event private constructor(builder: Builder) {
    val revisionPublished: RevisionPublished? = builder.revisionPublished
    companion object {
        operator fun invoke(block: Builder.() -> Unit): Event = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("Event(")
        append("revisionPublished=$revisionPublished")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is that field's hash, or 0 when it is null. So every empty
        // Event hashes to 0, and all empty Events are equal.
        var result = revisionPublished?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Event

        if (revisionPublished != other.revisionPublished) return false

        return true
    }

    @SdkDsl
    class Builder {
        var revisionPublished: RevisionPublished? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): Event = Event(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
