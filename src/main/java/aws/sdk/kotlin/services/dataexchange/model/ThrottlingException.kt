/*
 * DataExchangeException subtype that carries only a nullable message.
 */
package aws.sdk.kotlin.services.dataexchange.model

class ThrottlingException(message: String?) : DataExchangeException(message)
