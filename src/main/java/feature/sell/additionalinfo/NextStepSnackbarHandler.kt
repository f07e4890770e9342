package feature.sell.additionalinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.sell.steps.DorsaVelStep
import app.util.navigateSafely
import com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment

// Navigates to the screen of the next sell flow step, if it has one.
class NextStepSnackbarHandler(val fragment: AdditionalInfoFragment) :
    (DorsaVelStep) -> Unit {
    override fun invoke(nextStep: DorsaVelStep) {
        val fragment = fragment
        // Only the original and selling price steps have a destination. Any other step returns
        // without navigating.
        val directions = when (nextStep) {
            DorsaVelStep.OriginalPrice -> ActionOnlyNavDirections(R.id.next_step_snackbar_handler_listing_preview)
            DorsaVelStep.SellingPrice -> ActionOnlyNavDirections(R.id.original_price_toggle_handler_id)
            else -> null
        } ?: return
        navigateSafely(fragment.findNavController(), directions)
    }
}
