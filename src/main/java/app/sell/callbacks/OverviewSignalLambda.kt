/*
 * Dispatches on variant to one of three callbacks that cast the captured target and argument to
 * their expected types. Variant 0 posts true to an activity view model's loadingEvents, 1 launches
 * a location-change job for the browse view model on analytics.main, and any other variant returns
 * the result of a() for a ButtonLabelContent and an EffectScope.
 */
package app.sell.callbacks

import androidx.lifecycle.viewModelScope
import app.browseevents.LocationChangedContinuation
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import content.ButtonLabelContent
import effects.EffectScope
import io.intercom.android.sdk.m5.conversation.ui.components.composer.a
import kotlinx.coroutines.launch
import location.Location

// Runs one of several callbacks, chosen by variant, against the captured target.
public class OverviewSignalLambda(
public val target: Any,
public val variant: Int
) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any {
        when (variant) {
            0 -> {
                val fragment = this.target as DorsaVelOverviewFragment
                // The Unit input carries no data; only its arrival matters.
                val signal = input as Unit
                (fragment.viewModelProvider.value as DorsaVelActivityViewModel).loadingEvents.postEvent(true)
                return Unit
            }
            1 -> {
                val viewModel = this.target as BrowseEventsViewModel
                // A null location is passed to LocationChangedContinuation unchanged, and invoke
                // returns Unit before that job runs.
                val location = input as Location?
                viewModel.viewModelScope.launch(viewModel.analytics.main, block = LocationChangedContinuation(viewModel, location, null))
                return Unit
            }
            else -> return a(target as ButtonLabelContent, input as EffectScope)
        }
    }
}
