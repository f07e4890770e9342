/*
 * Dispatches on variant to one of three callbacks that cast the captured target and argument to
 * their expected types. Variant 0 navigates from the overview fragment to a fixed destination id,
 * 1 launches a period-change job for the browse view model on analytics.main, and any other
 * variant returns the result of e() for a String callback and a String.
 */
package app.sell.callbacks

import androidx.lifecycle.viewModelScope
import app.browseevents.PeriodChangedContinuation
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import filters.Filters.Period.PeriodFilterValue
import io.intercom.android.sdk.survey.ui.questiontype.text.e
import kotlinx.coroutines.launch
import navigation.support.NavControllerLookup
import routing.Toaster

// Runs one of several callbacks, chosen by variant, against the captured target.
public class OverviewTextLambda(
public val target: Any,
public val variant: Int
) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any {
        when (variant) {
            0 -> {
                val fragment = this.target as DorsaVelOverviewFragment
                val signal = input as Unit
                // Same navigation shape as OverviewBackPressLambda variant 0, with a different
                // destination id.
                Toaster.navigate(2131361897, NavControllerLookup.findNavController(fragment))
                return Unit
            }
            1 -> {
                val viewModel = this.target as BrowseEventsViewModel
                val period = input as PeriodFilterValue
                // PeriodChangedContinuation takes the period before the view model, the reverse
                // argument order of the sorting and location continuations.
                viewModel.viewModelScope.launch(viewModel.analytics.main, block = PeriodChangedContinuation(period, viewModel, null))
                return Unit
            }
            else -> return e(target as Function1<String, Unit>, input as String)
        }
    }
}
