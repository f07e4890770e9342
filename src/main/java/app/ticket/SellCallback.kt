/*
 * Declares callbacks for an error, a boolean result, integer progress, completion and text
 * messages.
 */
package app.ticket

internal interface SellCallback {
    fun onError(exception: Exception)
    fun onResult(success: Boolean)
    fun onProgress(progress: Int)
    fun onComplete()
    fun onMessage(message: String)
}
