/*
 * Runs one of three actions on kind, chosen by target, and returns Unit for each.
 */
package app.core

import androidx.compose.runtime.MutableState
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository

class EventDispatcher(val kind: Any, val target: Int) : Function1<Any?, Any?> {
    override fun invoke(file: Any?): Any? {
        // Target 0 is the subscribe hook in ResultViewModel.withLoadingState and raises the
        // loading flag. Target 1 stores the string argument in the state. Any other value fires
        // the setup-intent cancel analytics event.
        when (target) {
            0 -> {
                val erorrHandler = kind as ResultViewModel
                erorrHandler.loading().value = true
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val localDropBackendPageVisited = kind as MutableState<String>
                localDropBackendPageVisited.value = file as String
                return Unit
            }
            else -> {
                val repository = kind as StripeApiRepository
                repository.fireAnalyticsRequest(PaymentAnalyticsEvent.SetupIntentCancelSource)
                return Unit
            }
        }
    }
}
