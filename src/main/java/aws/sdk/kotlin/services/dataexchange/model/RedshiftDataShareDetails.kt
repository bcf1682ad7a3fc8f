package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the Redshift datashare.
 */
public class RedshiftDataShareDetails private constructor(builder: Builder) {
    /**
     * The ARN to use for the datashare.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The database name to use for the datashare.
     */
    public val database: kotlin.String = requireNotNull(builder.database) { "A non-null value must be provided for database" }

    /**
     * The name of the function available in the datashare.
     */
    public val function: kotlin.String? = builder.function

    /**
     * The name of the schema available in the datashare.
     */
    public val schema: kotlin.String? = builder.schema

    /**
     * The name of the table available in the datashare.
     */
    public val table: kotlin.String? = builder.table

    /**
     * The name of the view available in the datashare.
     */
    public val view: kotlin.String? = builder.view

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftDataShareDetails = Builder().apply(block).build()
    }

    /**
     * Null optional fields print as the text "null", the same as a field holding that string.
     */
    override fun toString(): String = buildString {
        append("RedshiftDataShareDetails(")
        append("arn=$arn,")
        append("database=$database,")
        append("function=$function,")
        append("schema=$schema,")
        append("table=$table,")
        append("view=$view")
        append(")")
    }

    /**
     * Folds the same six fields that equals compares, in declaration order, with multiplier 31. A
     * null optional field adds 0, so with all four null the result is (31 * arn.hashCode() +
     * database.hashCode()) * 31^4, wrapping silently on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + (database.hashCode())
        result = 31 * result + (function?.hashCode() ?: 0)
        result = 31 * result + (schema?.hashCode() ?: 0)
        result = 31 * result + (table?.hashCode() ?: 0)
        result = 31 * result + (view?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RedshiftDataShareDetails

        if (arn != other.arn) return false
        if (database != other.database) return false
        if (function != other.function) return false
        if (schema != other.schema) return false
        if (table != other.table) return false
        if (view != other.view) return false

        return true
    }

    /**
     * All six fields are copied into the builder before the block runs. Setting arn or database to
     * null there makes build() throw IllegalArgumentException.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RedshiftDataShareDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN to use for the datashare.
         */
        public var arn: kotlin.String? = null

        /**
         * The database name to use for the datashare.
         */
        public var database: kotlin.String? = null

        /**
         * The name of the function available in the datashare.
         */
        public var function: kotlin.String? = null

        /**
         * The name of the schema available in the datashare.
         */
        public var schema: kotlin.String? = null

        /**
         * The name of the table available in the datashare.
         */
        public var table: kotlin.String? = null

        /**
         * The name of the view available in the datashare.
         */
        public var view: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RedshiftDataShareDetails) : this() {
            this.arn = x.arn
            this.database = x.database
            this.function = x.function
            this.schema = x.schema
            this.table = x.table
            this.view = x.view
        }

        @PublishedApi
        internal fun build(): RedshiftDataShareDetails = RedshiftDataShareDetails(this)

        // Only arn and database are required. They become empty strings when null so build()
        // passes its checks, while function, schema, table and view stay null.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (database == null) database = ""
            return this
        }
    }
}
