/*
 * DataExchangeException subtype that carries only a nullable message.
 */
package aws.sdk.kotlin.services.dataexchange.model

class ServiceLimitExceededException(message: String?) : DataExchangeException(message)
