/*
 * Loads a user's email consents for a deep-link token and turns them into list items that let the
 * user switch two email subscriptions on or off. fetchUserConsent stores the token and fetches
 * consents on the io dispatcher, then emits either a message screen or the toggle list through
 * uiEvents. Each toggle calls updateConsent, which saves the change with the same stored token,
 * shows progress on that toggle's own relay, and then rebuilds the whole list from an updated copy
 * of the consents. Because the token is only set by fetchUserConsent, that call must come before
 * any toggle.
 */
package com.dallaza.android.feature.userdetails.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.LoginHandler
import base.BaseViewModel
import color.ColorResolver
import com.dallaza.android.feature.userdetails.R
import components.DividerItem
import components.FilterItem
import components.ListItem
import components.SpaceItem
import components.TextItem
import consent.ConsentType
import consent.UserConsent
import dispatchers.CoroutineDispatchers
import domain.GetUserConsentUseCase
import domain.GiveConsentUseCase
import events.Event
import events.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.HasLoading
import login.LogIn
import relay.ProgressRelay
import screen.ScreenState
import text.ResourceText
import user.UserManager
import usecase.GetUserConsent
import usecase.GiveConsent

/**
 * The view model exposes loading and error through HasLoading, screen content through uiEvents,
 * and a separate finishEvents stream.
 */
class UnsubscribeEmailNotificationsViewModel(
    giveConsent: GiveConsent,
    getUserConsent: GetUserConsent,
    private val userManager: UserManager,
    logIn: LogIn,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel(), HasLoading {

    /**
     * The injected instances are kept under the use-case types and called like functions in
     * updateConsent and fetchUserConsent.
     */
    private val giveConsent: GiveConsentUseCase = giveConsent
    private val getUserConsent: GetUserConsentUseCase = getUserConsent
    private val logIn: LoginHandler = logIn

    /**
     * Set only in fetchUserConsent and read in updateConsent; reading it before the first fetch
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var deepLinkToken: String
    override val loading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<Event<Throwable>>()

    val uiEvents = SingleLiveEvent<ScreenState>()

    /**
     * One relay per toggle, so saving one subscription shows a spinner only on its own row.
     */
    private val progressRelayEmail = ProgressRelay<Boolean>()
    private val progressRelayFeedback = ProgressRelay<Boolean>()

    val finishEvents = SingleLiveEvent<Unit>()

    /**
     * Builds the full item list each time it is called. A toggle is selected only if some consent
     * of its type is enabled: a list with MARKETING_EMAIL disabled and USER_TESTING enabled shows
     * the recommendations toggle off and the feedback toggle on, and a type missing from the list
     * also shows as off.
     */
    private fun buildComponents(consentList: List<UserConsent>) {
        val components = mutableListOf<ListItem>()
        components.addAll(
            listOf(
                TextItem(
                    id = "SELECT_DESELECT_LABEL",
                    title = ResourceText(R.string.unsubscribe_your_users_select_deselect_label),
                    textColor = ColorResolver(2130968864)
                ),
                DividerItem(
                    id = "DIVIDER_BELOW_DESELECT_LABEL",
                    composableLambda = { DividerBelowDeselectLabel() }
                ),
                SpaceItem(
                    id = "SPACE",
                    heightDp = 16
                ),
                DividerItem(
                    id = "EMAILS",
                    composableLambda = { EmailsHeader() }
                ),
                FilterItem(
                    id = "ENABLE_EMAILS_RECOMMENDED_EVENTS",
                    title = ResourceText(R.string.unsubscribe_your_users_email_recommendations_title),
                    selected = consentList.any { it.type == ConsentType.MARKETING_EMAIL && it.enabled },
                    loading = progressRelayEmail,
                    onSelectedChanged = { selected ->
                        updateConsent(ConsentType.MARKETING_EMAIL, selected) {
                            // Runs after the save completes and rebuilds from a copy in which only
                            // MARKETING_EMAIL entries take the new value. The new lambdas capture
                            // this copy, so the next toggle starts from the updated state.
                            buildComponents(
                                consentList.map {
                                    if (it.type == ConsentType.MARKETING_EMAIL) it.copy(enabled = selected) else it
                                }
                            )
                        }
                    }
                ),
                FilterItem(
                    id = "ENABLE_EMAILS_USER_FEEDBACK",
                    title = ResourceText(R.string.unsubscribe_your_users_email_feedback_title),
                    description = ResourceText(R.string.unsubscribe_your_users_email_feedback_description),
                    selected = consentList.any { it.type == ConsentType.USER_TESTING && it.enabled },
                    loading = progressRelayFeedback,
                    onSelectedChanged = { selected ->
                        updateConsent(ConsentType.USER_TESTING, selected) {
                            // Same rebuild as for email recommendations, but only USER_TESTING
                            // entries change.
                            buildComponents(
                                consentList.map {
                                    if (it.type == ConsentType.USER_TESTING) it.copy(enabled = selected) else it
                                }
                            )
                        }
                    }
                )
            )
        )
        // Emits a new Content state holding the whole list, which replaces the screen rather than
        // patching single items.
        uiEvents.emit(ScreenState.Content(components))
    }

    /**
     * Any type other than MARKETING_EMAIL uses the feedback relay. onFinished is how the caller
     * rebuilds the list once the save has finished.
     */
    private fun updateConsent(type: ConsentType, enabled: Boolean, onFinished: () -> Unit) {
        val relay = if (type == ConsentType.MARKETING_EMAIL) {
            progressRelayEmail
        } else {
            progressRelayFeedback
        }
        // Runs on the main dispatcher. Only the consent call moves to io, so the relay updates and
        // onFinished stay on main.
        viewModelScope.launch(coroutineDispatchers.main) {
            relay.accept(true)
            withContext(coroutineDispatchers.io) { giveConsent(deepLinkToken, type, enabled) }
            // The spinner is cleared before onFinished, so the rebuilt list is emitted with that
            // relay already reporting false.
            relay.accept(false)
            onFinished()
        }
    }

    /**
     * Stores the token first so later toggles can reuse it, then loads the consents.
     */
    fun fetchUserConsent(deepLinkToken: String) {
        this.deepLinkToken = deepLinkToken
        viewModelScope.launch(coroutineDispatchers.main) {
            loading.postValue(true)
            // The use case runs on io, and the when branches on its sealed result back on main.
            when (val result = withContext(coroutineDispatchers.io) { getUserConsent(deepLinkToken) }) {
                is GetUserConsentUseCase.Result.Success -> {
                    loading.postValue(false)
                    // An empty consent list shows the no-subscriptions message instead of toggles.
                    if (result.consents.isEmpty()) {
                        uiEvents.emit(
                            ScreenState.Message(
                                listOf(
                                    DividerItem(
                                        id = "NO_ACTIVE_SUBSCRIPTIONS",
                                        composableLambda = { NoActiveSubscriptions() }
                                    )
                                )
                            )
                        )
                    } else {
                        buildComponents(result.consents)
                    }
                }
                is GetUserConsentUseCase.Result.Error -> {
                    // Only the first error's code is checked. INVALID_TOKEN leads to a screen
                    // chosen by login state, and any other code leads to the generic error screen.
                    if (result.errors.first().code == "INVALID_TOKEN") {
                        loading.postValue(false)
                        // Each message composable receives this view model, so the chosen screen
                        // can call back into it.
                        if (userManager.isLoggedIn()) {
                            uiEvents.emit(
                                ScreenState.Message(
                                    listOf(
                                        DividerItem(
                                            id = "NO_ACTIVE_SUBSCRIPTIONS",
                                            composableLambda = {
                                                NoActiveSubscriptionsSignedIn(this@UnsubscribeEmailNotificationsViewModel)
                                            }
                                        )
                                    )
                                )
                            )
                        } else {
                            uiEvents.emit(
                                ScreenState.Message(
                                    listOf(
                                        DividerItem(
                                            id = "NO_ACTIVE_SUBSCRIPTIONS",
                                            composableLambda = {
                                                NoActiveSubscriptionsSignOn(this@UnsubscribeEmailNotificationsViewModel)
                                            }
                                        )
                                    )
                                )
                            )
                        }
                    } else {
                        // Loading is cleared in every branch before a state is emitted, so the
                        // spinner never stays on after a result arrives.
                        loading.postValue(false)
                        uiEvents.emit(
                            ScreenState.Message(
                                listOf(
                                    DividerItem(
                                        id = "NO_ACTIVE_SUBSCRIPTIONS",
                                        composableLambda = {
                                            NoActiveSubscriptionsGenericError(this@UnsubscribeEmailNotificationsViewModel)
                                        }
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
