/*
 * Dispatches one-argument callbacks by type: either hands a string to an interactor inside its
 * view-model coroutine scope, or starts a user-details flow activity for a list of steps from an
 * overview fragment.
 */
package app.actions

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.stripe.android.paymentsheet.addresselement.m_2
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import kotlin.jvm.functions.Function1
import app.collections2.UserDetailsFlowActivity
import app.navigation.FlowType
import kotlinx.coroutines.launch

class DorsaVelListener(@JvmField val data: Any, @JvmField val type: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val interactor = data as m_2
                val value = p1 as String
                // The call runs in a new coroutine, so invoke returns before b finishes, and
                // cancelling the view-model scope cancels it.
                interactor.viewModelScope.launch {
                    interactor.b(value)
                }
            }

            else -> {
                val fragment = data as DorsaVelOverviewFragment
                @Suppress("UNCHECKED_CAST")
                val steps = p1 as List<UserDetailStep>
                // requireActivity throws if the fragment is not attached to an activity.
                val context: Context = fragment.requireActivity()
                val factory = fragment.userDetailsFlowIntentFactory
                // The flow cannot step backwards; a null intent becomes an
                // IllegalArgumentException. The intent is built with the factory's context but
                // started from the activity.
                val intent = UserDetailsFlowActivity.FlowIntentFactory.createIntent(
                    context = factory.context,
                    steps = steps,
                    canStepBackwards = false,
                    flowType = FlowType.ListingCreation
                ) ?: throw IllegalArgumentException("No steps found for this flow")
                context.startActivity(intent)
            }
        }
    }
}
