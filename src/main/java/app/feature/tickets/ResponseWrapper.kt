package app.feature.tickets

import okhttp3.Response

class ResponseWrapper(private val delegate: Response) {
    /**
     * Releases the response. Any exception thrown while closing is swallowed.
     */
    fun closeQuietly() {
        try {
            delegate.close()
        } catch (e: Exception) {
            // ignore
        }
    }
}
