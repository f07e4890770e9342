/*
 * Sends a picked date to onChange as ISO text, such as 2000-01-31, then rebuilds rows without
 * adding a button subscription.
 */
package app.ui.kycflow

import app.dialog.DateChangedEvent
import ed.b_2

class DateChangedHandler(
    private val onChange: b_2<String>?,
    private val viewModel: BasicKycFieldsViewModel
) : (DateChangedEvent) -> Unit {
    override fun invoke(it: DateChangedEvent) {
        onChange?.accept(it.date.toString())
        viewModel.refreshRows(false)
    }
}
