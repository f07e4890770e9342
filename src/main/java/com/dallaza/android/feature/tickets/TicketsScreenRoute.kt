/*
 * Builds the active event screen by wrapping the activity or ticketsViewModel in small callback
 * objects, one per screen action. Each wrapper is remembered against the objects it captures, so
 * it survives recomposition and is rebuilt only when those objects change. The last three
 * arguments are the activity's injected factories, passed directly.
 */
package com.dallaza.android.feature.tickets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ticket.ActiveEventScreen
import app.tickets.internal.ActionCallback
import app.tickets.internal.ArticleOpenAction
import app.tickets.internal.CalendarInsertHandler
import app.tickets.internal.CollectionEntityViewModel
import app.tickets.internal.ConversationsOrHomeAction
import app.tickets.internal.EventOpenOrDismiss
import app.tickets.internal.FollowRequestsViewModel
import app.tickets.internal.HelpPairOrListUpdate
import app.tickets.internal.IntercomOrOnboardingAction
import app.tickets.internal.PersonaliseTicketHandler
import app.tickets.internal.ShareLinkOrOnboarding
import app.tickets.internal.TicketRouteOrBioUpdate
import app.tickets.internal.GuardedCallback as TicketsViewModel
import app.tickets.internal.ViewerTrackingHandler

@Composable
fun TicketsScreenRoute(
    activity: NewTicketsActivity,
    ticketsViewModel: TicketsViewModel,
) {
    // The screen's first positional parameter is passed null.
    ActiveEventScreen(
        null,
        ticketViewModel = remember(ticketsViewModel) { ActionCallback(ticketsViewModel) },
        followRequestViewModel = remember(activity) { FollowRequestsViewModel(activity) },
        collectionViewModel = remember(activity) { CollectionEntityViewModel(activity) },
        personaliseClick = remember(activity) { PersonaliseTicketHandler(activity) },
        navigateToTicketViewer = remember(activity) { ArticleOpenAction(activity, 0) },
        trackTicketModal = remember(activity, ticketsViewModel) { ViewerTrackingHandler(activity, ticketsViewModel) },
        addTicketsPlus = remember(ticketsViewModel) { TicketRouteOrBioUpdate(ticketsViewModel, 0) },
        joinGroup = remember(activity) { ShareLinkOrOnboarding(activity, 0) },
        openPremiumTabIntent = remember(activity) { ArticleOpenAction(activity, 0) },
        openPostSignupPage = remember(activity) { IntercomOrOnboardingAction(activity, 0) },
        navigateToEventTickets = remember(activity) { EventOpenOrDismiss(activity, 0) },
        followOrganiser = remember(activity) { HelpPairOrListUpdate(activity, 0) },
        openEventWebPageConversations = remember(activity) { ConversationsOrHomeAction(activity, 0) },
        addCalendarEvent = remember(activity) { CalendarInsertHandler(activity) },
        navigateToPhoneVerification = activity.phoneVerificationIntentFactory,
        navigateToSell = activity.sellIntentFactory,
        onboardingSteps = activity.categorizeImportedTicketIntentFactory,
    )
}
