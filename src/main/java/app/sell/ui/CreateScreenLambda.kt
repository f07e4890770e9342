/*
 * Fetches the sell-tab listings on the IO dispatcher, then builds one of four screen states and
 * posts it to the view model's contentState event. An error result maps its cause to a title and
 * message shown in a single ERROR item. A success result also loads the active draft and chooses
 * between a first-time empty state, a past-events-only state and a list of the draft plus events.
 * Every path also clears loading, sets emptyStateVisible and isEmptyStateShown and sends one
 * sell-tab-viewed tracking call; only the success path updates hasActiveListings.
 */
package app.sell.ui

import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import app.sell.ui.SellTabViewModel as TicketsForSaleViewModel
import outcome.ListingsPageResult as GetTicketsForSale
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.deeplink.FeatureFlag2
import app.permissions.AppPermissionType
import app.ui.component.ComposableComponent
import com.dallaza.android.feature.sell.R
import view.decor.FieldGroup
import view.decor.TitleSubtitle
import kotlinx.coroutines.withContext
import app.sell.result.OptionalDraftResult

/** Loads the listings and the active draft, then posts the matching screen content. */
class CreateScreenLambda(
    private val viewModel: TicketsForSaleViewModel,
    private val fromDorsaVel: Boolean
): suspend () -> Unit {
    override suspend fun invoke() {
        // Loading is raised before the repository call so it stays true while the IO work runs.
        viewModel.loading.value = true
        // withContext moves only the repository call onto IO; the branches below run back in the
        // calling context, where the view-model values are written.
        when (val result = withContext(viewModel.dispatchers.io) { viewModel.sellRepository.repository.getDorreNixForSale() }) {
            is GetTicketsForSale.Error -> {
                viewModel.loading.value = false
                // Both strings are vals that each branch of the cause switch assigns exactly once,
                // so they are definitely set before the ERROR composable captures them.
                val errorTitle: String?
                val errorMessage: String?
                val application = viewModel.application
                when (val cause = result.cause) {
                    is ApolloNetworkException -> {
                        errorTitle = application.getString(R.string.core_error_network_title)
                        errorMessage = application.getString(R.string.core_error_network_description)
                    }
                    is ApolloHttpException -> {
                        // Only status 503 gets the maintenance text; for example, a 500 or a 404
                        // falls to the generic HTTP-failure strings.
                        when (cause.statusCode) {
                            503 -> {
                                errorTitle = application.getString(R.string.core_error_in_maintenance_title)
                                errorMessage = application.getString(R.string.core_error_in_maintenance_message)
                            }
                            else -> {
                                errorTitle = application.getString(R.string.core_error_http_call_failed_title)
                                errorMessage = application.getString(R.string.core_error_http_call_failed_message)
                            }
                        }
                    }
                    else -> {
                        // Any other cause shows only a title, and the null subtitle is passed as
                        // is to TitleSubtitle.
                        errorTitle = application.getString(R.string.sell_tab_list_error)
                        errorMessage = null
                    }
                }
                viewModel.emptyStateVisible.postEvent(false)
                viewModel.contentState.postEvent(
                    FieldGroup.Leading(
                        items = listOf(
                            ComposableComponent(
                                id = "ERROR",
                                composable = {
                                    ContentItemRenderer(
                                        modifier = TitleSubtitle(
                                            title = errorTitle,
                                            subtitle = errorMessage
                                        ),
                                        dark = false,
                                        viewModel = viewModel
                                    )
                                }
                            )
                        )
                    )
                )
                viewModel.isEmptyStateShown.value = false
                // For tracking, an error counts as having no listings.
                viewModel.trackSellTabViewed(firstTimeSellerModalShown = false, hasListings = false)
            }
            is GetTicketsForSale.Success -> {
                val eventsList = result.listings
                val hasPastEvents = result.hasPastEvents
                // A draft lookup that is not Success, or a Success whose draft is absent, both
                // yield null, so a failed lookup is treated as having no draft.
                val draft = withContext(viewModel.dispatchers.io) { viewModel.getActiveDraft.execute() }.let {
                        when (it) {
                            is OptionalDraftResult.Success -> it.draft.getOrNull()
                            else -> null
                        }
                }
                // A draft whose event is null still counts as no active listing, and it adds no
                // items in the list branch below.
                viewModel.hasActiveListings = draft?.event != null
                val state = when {
                    // First-time seller: no current events, no past events and no draft event;
                    // emptyStateVisible is false here, unlike in the other two success branches.
                    eventsList.isEmpty() && !hasPastEvents && !viewModel.hasActiveListings -> {
                        viewModel.emptyStateVisible.postEvent(false)
                        viewModel.isEmptyStateShown.value = true
                        viewModel.trackSellTabViewed(firstTimeSellerModalShown = true, hasListings = false)
                        // The feature flag chooses which empty content is shown: the revamped
                        // content host or the older info section.
                        val emptyContent = if (viewModel.featureFlagConfig.isEnabled(FeatureFlag2.SellEducationalRevamp, true)) {
                            ComposableComponent("EMPTY_MESSAGE_REVAMP", {
                                SellScreenContent.ContentHost()
                            })
                        } else {
                            ComposableComponent("EMPTY_MESSAGE", {
                                SellScreenContent.InfoSectionContent()
                            })
                        }
                        FieldGroup.Leading(items = listOf(emptyContent))
                    }
                    // Example: eventsList empty, hasPastEvents true and no draft gives a centered
                    // group of info text, a 24 dp spacer and the help row.
                    eventsList.isEmpty() && hasPastEvents && !viewModel.hasActiveListings -> {
                        viewModel.emptyStateVisible.postEvent(true)
                        viewModel.isEmptyStateShown.value = true
                        viewModel.trackSellTabViewed(firstTimeSellerModalShown = true, hasListings = false)

                        FieldGroup.Centered(
                            items = listOf(
                                ComposableComponent(id = "NO_TICKETS_FOR_SALE", composable = {
                                    SellScreenContent.InfoSectionContent()
                                }),
                                ComposableComponent(id = "SPACE", composable = { Spacer(Modifier.height(24.dp)) }),
                                ComposableComponent(id = "PAST_EVENTS", composable = {
                                    ScreenContentLambda(viewModel)()
                                })
                            )
                        )
                    }
                    else -> {
                        // This branch is reached when events exist or a draft event exists; for
                        // example, no events and no past events but a draft with an event land
                        // here and show only the draft and the divider.
                        viewModel.emptyStateVisible.postEvent(true)
                        viewModel.isEmptyStateShown.value = false
                        viewModel.trackSellTabViewed(firstTimeSellerModalShown = false, hasListings = true)

                        val content = mutableListOf<ComposableComponent>()
                        // When present, the draft and a thick divider always come before the event
                        // rows.
                        if (draft != null)
                        {
                            val event = draft.event
                            if (event != null)
                            {
                                content += ComposableComponent(
                                    id = "ACTIVE_DRAFT",
                                    composable = { DraftEventContent(viewModel, event, draft) }
                                )
                                content += ComposableComponent(
                                    id = "THICK_DIVIDER",
                                    composable = { SellScreenContent.ThickDivider() }
                                )
                            }
                        }
                        // Each event's status text is built here, outside its composable, and its
                        // item id is EVENT_ plus the event id; for example, id 42 gives EVENT_42.
                        content += eventsList.mapIndexed { _, event ->
                            val statusText = buildSaleStatusText(
                                context = viewModel.application,
                                event = event
                            )
                            ComposableComponent(
                                id = "EVENT_${event.id}",
                                composable = { EventInfoContent(event, statusText, viewModel) }
                            )
                        }
                        // The help row is appended last, after every event row.
                        if (hasPastEvents) {
                            content += ComposableComponent(
                                id = "PAST_EVENTS",
                                composable = { ScreenContentLambda(viewModel)() }
                            )
                        }
                        FieldGroup.Centered(items = content)
                    }
                }
                // Loading is cleared only after the state is built, so it is already false when
                // the content is posted.
                viewModel.loading.value = false
                viewModel.contentState.postEvent(state)
                // The extra navigation event fires only when the screen was opened with
                // fromDorsaVel, there are neither current nor past events and the Sell onboarding
                // is not yet seen; it is posted after the content.
                if (fromDorsaVel && eventsList.isEmpty() && !hasPastEvents && !viewModel.onboardingCache.isSeen(AppPermissionType.Sell)) {
                    viewModel.navigateToPastEvents.postEvent(Unit)
                }
            }
        }
    }
}
