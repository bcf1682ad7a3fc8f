/*
 * Signals an internal server failure; the nullable message goes to DataExchangeException.
 */
package aws.sdk.kotlin.services.dataexchange.model

class InternalServerException(message: String?) : DataExchangeException(message)
