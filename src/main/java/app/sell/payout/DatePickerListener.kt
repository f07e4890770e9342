/*
 * Turns the date picked in a DatePickerDialog into a LocalDate and pushes it, wrapped as
 * DialogEventBus.Date, onto the fragment's dialog event relay.
 */
package app.sell.payout

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.dallaza.android.feature.userdetails.bank.AddPayoutMethodFragment
import java.time.LocalDate

internal class DatePickerListener(
    private val fragment: AddPayoutMethodFragment
) : DatePickerDialog.OnDateSetListener {

    /**
     * For example, month 0 becomes January; LocalDate.of throws DateTimeException for an
     * impossible day, and that exception leaves onDateSet.
     */
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // The picker reports months starting at zero
        fragment.dialogEventBus.relay.accept(
            DialogEventBus.Date(LocalDate.of(year, month + 1, dayOfMonth))
        )
    }
}
