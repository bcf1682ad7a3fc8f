// Stand-in for the runtime library's per-operation context; no caller reads anything from it.
package aws.smithy.kotlin.runtime.operation

/**
 * Carries no attributes, unlike the library's context.
 */
class ExecutionContext
