package app.torrerix

sealed class UrlResolution {
    data class Success(val resolvedUrl: String) : UrlResolution()

    /**
     * Keeps the input URL so callers can fall back to it.
     */
    data class Error(val originalUrl: String) : UrlResolution()
}
