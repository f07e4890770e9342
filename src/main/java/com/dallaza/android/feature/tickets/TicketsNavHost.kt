package com.dallaza.android.feature.tickets

import Dq.O_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.tickets.internal.ActivityFinishAction
import app.tickets.internal.GuardedCallback
import app.tickets.internal.TicketsNavGraphBuilder
import p4.Q_2

class TicketsNavHost(
    private val activity: NewTicketsActivity,
) {
    @Composable
    operator fun invoke() {
        val navController = O_2.e()
        // Rebuilt only when the nav controller changes; the finish action it wraps holds the
        // activity.
        val viewModel: GuardedCallback = remember(navController) {
            GuardedCallback(navController, ActivityFinishAction(activity, 0))
        }
        val modifier = i_2.d(Modifier, 1.0f)
        // Order matters: a categoryTabs value with listingTabs true picks the past route before
        // the active one is tried. sellTabs is checked only when categoryTabs is null, and "main"
        // is the fallback.
        val startDestination = when {
            activity.categoryTabs.value != null && activity.listingTabs.value == true -> "tickets/past/{eventId}"
            activity.categoryTabs.value != null -> "tickets/active/{eventId}"
            activity.sellTabs.value != null -> "imported/{fileId}"
            else -> "main"
        }
        Q_2.a(
            navController,
            startDestination,
            modifier,
            null,
            null,
            null,
            null,
            null,
            remember(activity, viewModel) { TicketsNavGraphBuilder(viewModel, activity) },
        )
    }
}
