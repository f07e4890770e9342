/*
 * Wraps an OkHttp response; closeQuietly swallows any Exception thrown while closing.
 */
package app.feature.tickets

import okhttp3.Response

class ResponseWrapper(val response: Response) {
    fun closeQuietly() {
        try {
            response.close()
        } catch (e: Exception) {
            // ignore
        }
    }
}
