/*
 * Turns a date picked in a DatePickerDialog into a LocalDate and posts it as a DateChangedEvent on
 * the fragment's dialog event bus.
 */
package app.ui.kycflow

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.dialog.DateChangedEvent
import com.dallaza.android.feature.userdetails.verification.kyc.basic_fields.BasicKYCFieldsFragment
import java.time.LocalDate

class BasicKycDateListener(
    private val fragment: BasicKYCFieldsFragment
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months run 0 to 11 but LocalDate months run 1 to 12, so a picked month of 0
        // becomes January.
        val pickedDate = LocalDate.of(year, month + 1, dayOfMonth)
        fragment.dialogEventBus.relay.accept(DateChangedEvent(pickedDate))
    }
}
