/*
 * Result of resolving a URL: either the resolved string, or the original URL on error.
 */
package app.torrerix

sealed class UrlResolution {
    data class UrlResolutionSuccess(val resolvedUrl: String) : UrlResolution()

    data class UrlResolutionError(val originalUrl: String) : UrlResolution()
}
