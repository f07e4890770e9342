/*
 * Runs one no-argument callback that picks one of three actions by kind, casting target to the
 * type that action needs, so a target of the wrong type throws ClassCastException.
 */
package app.checkout.insurance

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.stripe.android.paymentsheet.ui.SepaMandateActivity
import com.stripe.android.paymentsheet.ui.k_2
import com.dallaza.android.feature.sell.flow.ted.TicketDetectionConfirmationFragment
import kotlinx.coroutines.launch

internal class InsuranceActionCallback(
    private val target: Any,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // kind 0 launches the add-insurance job on the view model's scope, using the io dispatcher
        // from its config.
        if (kind == 0) {
            val viewModel = target as InsuranceViewModel
            val scope = viewModel.viewModelScope
            val io = viewModel.config.io
            scope.launch(io) { AddInsuranceJob(viewModel) }
            return
        }
        if (kind == 1) {
            val activity = target as SepaMandateActivity
            val resultIntent = Intent().putExtra("extra_activity_result", k_2.a_2.b)
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1, resultIntent)
            activity.finish()
            return
        }

        // Any kind other than 0 or 1 lands here.
        TicketDetectionConfirmationFragment.navigateUpSafely(target as TicketDetectionConfirmationFragment)
    }
}
