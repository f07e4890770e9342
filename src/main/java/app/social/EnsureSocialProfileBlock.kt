/*
 * Wraps a suspend Result lambda so it can be invoked like a function object.
 */
package app.social

class EnsureSocialProfileBlock(
    private val block: suspend () -> Result<Any>,
) {
    suspend operator fun invoke(): Result<Any> = block()
}
