/*
 * Service error subtype that passes only a nullable message up to DataExchangeException, with no
 * cause.
 */
package aws.sdk.kotlin.services.dataexchange.model

class ConflictException(message: String?) : DataExchangeException(message)
