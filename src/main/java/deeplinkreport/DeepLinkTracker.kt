package deeplinkreport

import app.logging.Logger2

/**
 * Reports links that neither the router nor alias resolution could open.
 */
class DeepLinkTracker(private val logger: Logger2) {
    fun reportNoDeepLinkFound(url: String) {
        logger.reportMessage("No deep link found for $url")
    }
}
