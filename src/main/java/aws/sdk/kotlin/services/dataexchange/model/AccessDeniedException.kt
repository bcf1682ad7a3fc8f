/*
 * Service error subtype that forwards only a nullable message to DataExchangeException, with no
 * cause.
 */
package aws.sdk.kotlin.services.dataexchange.model

class AccessDeniedException(message: String?) : DataExchangeException(message)
