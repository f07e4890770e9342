/*
 * Holds the new-event form's fields, error and loading flag. The secondary constructor starts an
 * empty form with an optional date and time and takes its country from the default locale.
 */
package newevent.ui

import app.support.countryName
import java.time.LocalDate
import java.time.LocalTime
import java.util.Locale

data class NewEventUiState(
    val name: String?,
    val date: LocalDate?,
    val time: LocalTime?,
    val countryCode: String,
    val countryName: String,
    val venue : Venue2?,
    val error: Exception?,
    val loading: Boolean
) {
    /**
     * Name, venue and error start null; for example, a default locale with country "FR" gives
     * countryCode "FR".
     */
    constructor(
        date: LocalDate? = null,
        time: LocalTime? = null,
    ) : this(
        name = null,
        date = date,
        time = time,
        countryCode = Locale.getDefault().country,
        // Falls back to the country code when no display name is known
        countryName = countryName(Locale.getDefault().country) ?: Locale.getDefault().country,
        venue = null,
        error = null,
        loading = false
    )
}
