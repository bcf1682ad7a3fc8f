// Stand-in for the runtime library that the generated code imports: the DSL marker and the
// service-exception base, written from their callers in this project.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.HttpResponse

@DslMarker
annotation class SdkDsl

/**
 * Base of every exception a service returns; setAseErrorMetadata attaches the parsed error details
 * and the response they came from.
 */
open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var errorDetails: ErrorDetails? = null
    var protocolResponse: HttpResponse? = null
}
