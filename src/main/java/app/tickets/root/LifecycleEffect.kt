/*
 * Registers a lifecycle observer while this composable stays in composition, and tracks a
 * tickets-started event each time the owner reaches ON_START. The event carries no counts and a
 * remote network data source.
 */
package app.tickets.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.EventTracker

@Composable
private fun LifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    eventTracker: EventTracker,
) {
    // Keyed on lifecycleOwner, so a new owner disposes the old observer before one is registered
    // on the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    eventTracker.trackEvent(
                        TicketsItem.EventType.TicketsStarted(
                            upcomingEvents = null,
                            totalPastEvents = null,
                            numberOfUnfulfilledImportFiles = null,
                            dataSource = TicketsItem.DataSource.Network.REMOTE,
                        ),
                    )
                }

                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer here stops it tracking events after the composable leaves
        // composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
