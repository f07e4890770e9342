package app.galsavik

import android.content.Context
import outcome.CountryCodeData
import recovery.handleError
import routing.Navigator
import session.SessionState

/**
 * Shared callback: with [kind] 0 it filters the country list for the given query,
 * with any other value it reports the given error and runs the error handling.
 */
internal class ErrorOrSelectHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // The constructor arguments must match kind. Otherwise the casts throw ClassCastException.
        when (kind) {
            0 -> {
                val onResult = first as (List<String?>) -> Unit
                val target = second as MutableList<String?>
                val data = third as CountryCodeData
                // For kind 0, value must be a String.
                onResult(countryList(target, data, value as String))
            }
            else -> {
                val session = first as SessionState
                val navigator = second as Navigator
                val extra = third as Context
                // The error is posted before handleError runs, and value must be a Throwable here.
                session.errors.post(value as Throwable)
                handleError(navigator, extra)
            }
        }
    }
}
