/*
 * Shared base of AccessDeniedException and ConflictException: a ServiceException built from a
 * message and an optional cause.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.ServiceException

open class DataExchangeException : ServiceException {
    constructor(message: String?) : super(message, null)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
