/*
 * Converts the picker's zero-based month to a LocalDate (month 2, day 5 gives March 5) and passes
 * it to the view model.
 */
package app.profile

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.time.LocalDate

class DatePickerListener(private val fragment: EditProfileFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        fragment.viewModel.changeDateOfBirth(LocalDate.of(year, monthOfYear + 1, dayOfMonth))
    }
}
