/*
 * Pairs a required ServerSideEncryptionTypes value with an optional kmsKeyArn string in an
 * immutable object made through the Builder. The private constructor throws
 * IllegalArgumentException when type is null. correctErrors avoids that by setting type to
 * SdkUnknown carrying a fixed text, and never touches kmsKeyArn.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

class ExportServerSideEncryption private constructor(builder: Builder) {
    val kmsKeyArn: String? = builder.kmsKeyArn
    val type: ServerSideEncryptionTypes = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ExportServerSideEncryption = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ExportServerSideEncryption(")
        append("kmsKeyArn=$kmsKeyArn,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // kmsKeyArn comes first, so a null kmsKeyArn starts the hash at 0, and the result is just
        // the type's hash: 31 * 0 + h(type).
        var result = kmsKeyArn?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExportServerSideEncryption

        if (kmsKeyArn != other.kmsKeyArn) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    class Builder {
        var kmsKeyArn: String? = null

        var type: ServerSideEncryptionTypes? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ExportServerSideEncryption = ExportServerSideEncryption(this)

        internal fun correctErrors(): Builder {
            if (type == null) type = ServerSideEncryptionTypes.SdkUnknown("no value provided")
            return this
        }
    }
}
