package app.ui.kycflow

import app.dialog.DateChangedEvent
import com.jakewharton.rxrelay3.BehaviorRelay

class DateChangedHandler(
    private val onChange: BehaviorRelay<String>?,
    private val viewModel: BasicKycFieldsViewModel
) : (DateChangedEvent) -> Unit {
    /**
     * Stores the date as ISO text, e.g. 2000-01-31, then redraws rows without reloading.
     */
    override fun invoke(it: DateChangedEvent) {
        onChange?.accept(it.date.toString())
        viewModel.refreshRows(false)
    }
}
