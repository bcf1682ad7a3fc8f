/*
 * Signals a missing resource; the nullable message goes to DataExchangeException.
 */
package aws.sdk.kotlin.services.dataexchange.model

class ResourceNotFoundException(message: String?) : DataExchangeException(message)
