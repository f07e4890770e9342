package app.paymentsheet.ach

import android.app.Application
import androidx.compose.runtime.MutableState
import com.stripe.android.PaymentConfiguration
import com.dallaza.android.feature.sell.flow.event_type.SelectTicketTypeFragment
import navigation.support.NavControllerLookup
import newevent.ui.SearchVenueScreenResult

/**
 * Function0 shared by several captured targets; [tag] selects the action to run.
 */
class ActionLambda(
    private val target: Any?,
    private val tag: Int
) : () -> Any {
    /**
     * The casts are unchecked, so a target of the wrong type for its tag fails with
     * ClassCastException on invoke.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (tag) {
        0 -> {
            // SetStateLambda: captured MutableState<Boolean>
            val state = target as MutableState<Boolean>
            state.value = true
            Unit
        }
        1 -> {
            // NavigateLambda: navigates back from a fragment
            val fragment = target as SelectTicketTypeFragment
            // The Boolean result of popBackStack is discarded; the lambda returns Unit.
            NavControllerLookup.findNavController(fragment).popBackStack()
            Unit
        }
        2 -> {
            // ResultLambda: invokes search callback with (null, true)
            val launcher = target as Function1<SearchVenueScreenResult, Unit>
            launcher.invoke(SearchVenueScreenResult(venue = null, setToUnknown = true))
        }
        else -> {
            // PublishableKeyLambda: gets the publishable key from PaymentConfiguration
            val context = target as Application
            // Any tag other than 0, 1 or 2 expects an Application and returns its configured
            // publishable key.
            val config = PaymentConfiguration.getInstance(context)
            config.publishableKey
        }
    }
}
