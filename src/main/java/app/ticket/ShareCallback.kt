/*
 * Defines the callbacks a share or stop-sharing action reports its progress and outcome to.
 */
package app.ticket

internal interface ShareCallback {
    fun onError(error: Exception)
    fun setLoading(loading: Boolean)
    fun onShareFailed(message: String?)
    fun onShareLink(eventName: String, link: String)
}
