/*
 * Collects the view model's effect flow and hands each effect to a freshly built
 * EventEffectCollector.
 */
package app.venue.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.feature.actions.SocialIntentFactory
import app.entitypage.EntityPageIntentFactory
import app.navigation2.EventIntentFactory
import app.seller.GalsaVikNavigator
import kotlinx.coroutines.CoroutineScope

internal class EventInfoEffects(
    private val viewModel: EventInfoViewModel,
    private val context: Context,
    private val ticketIntents: GalsaVikNavigator,
    private val eventIntents: EntityPageIntentFactory,
    private val intentFactory: EventIntentFactory,
    private val hostState: SnackbarHostState,
    private val socialIntents: SocialIntentFactory,
) {
    /**
     * collect suspends until the effects flow completes or the calling coroutine is cancelled.
     * Each effect is handled fully before the next one is taken, including the time a snackbar
     * stays on screen.
     */
    suspend fun invokeSuspend(scope: CoroutineScope) {
        viewModel.effects.collect { effect ->
            EventEffectCollector(
                context,
                ticketIntents,
                eventIntents,
                intentFactory,
                hostState,
                socialIntents
            ).emit(
                effect
            )
        }
    }
}
