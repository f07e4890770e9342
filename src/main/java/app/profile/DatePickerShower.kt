/*
 * Opens a date picker seeded with a given date for the profile fragment, or reports an error,
 * depending on the kind fixed at construction.
 */
package app.profile

import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import java.time.LocalDate
import java.util.Date

// Kind 0 shows a date picker that cannot go past today; any other kind shows the throwable as an error.
class DatePickerShower(private val receiver: Fragment, private val disambiguationId: Int) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (disambiguationId) {
            0 -> {
                // Both casts throw ClassCastException if kind 0 is paired with another fragment or
                // with an argument that is not a LocalDate.
                val fragment = receiver as EditProfileFragment
                val currentLocalDate = p1 as LocalDate

                val context = fragment.context
                // A detached fragment has no context, so the call silently does nothing.
                if (context != null) {
                    val datePickerDialog = DatePickerDialog(
                        context,
                        2132083185,
                        DatePickerListener(fragment),
                        currentLocalDate.year,
                        (currentLocalDate.monthValue - 1),
                        currentLocalDate.dayOfMonth
                    )

                    // Current time in milliseconds, so dates after now cannot be chosen.
                    datePickerDialog.datePicker.maxDate = Date().time
                    datePickerDialog.show()
                }
            }
            else -> {
                ErrorSnackbars.showThrowable(receiver, p1 as Throwable)
            }
        }
    }
}
