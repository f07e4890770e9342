/*
 * Dispatches on variant to one of three callbacks that cast the captured target and argument to
 * their expected types. Variant 0 navigates from the overview fragment's nav controller to a fixed
 * destination id, and 1 launches an availability-change job for the browse view model on
 * analytics.main. Any other variant handles a back press on the manage activity.
 */
package app.sell.callbacks

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import app.browseevents.AvailabilityChangedJob
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentelement.embedded.manage.g_2
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import kotlinx.coroutines.launch
import navigation.support.NavControllerLookup
import routing.Toaster

// Runs one of several callbacks, chosen by variant, against the captured target.
public class OverviewBackPressLambda(
public val target: Any,
public val variant: Int
) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any {
        when (variant) {
            0 -> {
                val fragment = this.target as DorsaVelOverviewFragment
                // The Unit input is only a trigger; the cast just checks that the expected signal
                // arrived.
                val signal = input as Unit
                Toaster.navigate(2131361898, NavControllerLookup.findNavController(fragment))
                return Unit
            }
            1 -> {
                val viewModel = this.target as BrowseEventsViewModel
                val booleanValue = input as Boolean
                viewModel.viewModelScope.launch(viewModel.analytics.main, block = AvailabilityChangedJob(viewModel, booleanValue, null))
                return Unit
            }
            else -> {
                val activity = this.target as ManageActivity
                val callback = input as OnBackPressedCallback
                // The result of invoke is cast to g_2.b_2, throwing ClassCastException otherwise,
                // and g_2.a_2.a_3.a is passed to a() only when k() returns false; otherwise the
                // press does nothing.
                if (!((activity.r().c.c.invoke() as g_2.b_2).k())) {
                    activity.r().a(g_2.a_2.a_3.a)
                }
                return Unit
            }
        }
    }
}
