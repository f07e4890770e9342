/*
 * Reports a load's outcome: success, or failure with its exception.
 */
package app.ticket

interface LoadCallback {
	fun onError(exception: Exception)

	fun onSuccess()
}
