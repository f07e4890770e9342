/*
 * Loads the user's consent records once, when the view model is created, and turns them into
 * divider and toggle rows for the notification settings list, which are posted through `events`.
 * Each toggle row shares a Boolean relay with updateProgress. updateProgress maps a consent type
 * to its relay, marks the relay busy while giveConsent runs on the IO dispatcher, and clears it
 * afterwards whether or not the call succeeded. Failures from the initial load and from later
 * consent changes are wrapped in a one-shot Event and posted to `error`, while `loading` covers
 * only the initial fetch.
 */
package com.dallaza.android.feature.userdetails.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.userdetails.R
import consent.Consent
import consent.ConsentType
import dispatchers.CoroutineDispatchers
import event.Event
import event.SingleLiveEvent
import items.DividerItem
import items.FilterItem
import items.ListItem
import kotlinx.coroutines.launch
import list.ListState
import loading.HasLoading
import notificationsettings.ComposableSingletons
import notificationsettings.EmailToggle
import notificationsettings.FeedbackToggle
import notificationsettings.PushNotificationsToggle
import notificationsettings.TicketAlertsContent
import relay.Relay
import text.ResourceText
import usecases.GetUserConsent
import usecases.GiveConsent
import viewmodel.BaseViewModel

class NotificationSettingsViewModel(
    private val giveConsent: GiveConsent,
    private val getUserConsent: GetUserConsent,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel(), HasLoading {

    /**
     * Set true before the consent fetch in init and false in its finally block, so it is cleared
     * even when the fetch throws; consent updates never touch it.
     */
    override val loading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<Event<Throwable>>()
    /**
     * Filled only by buildSettingsItems through addAll, so rows are appended to whatever the list
     * already holds; this same list instance is the one posted in ListState.Loaded.
     */
    val items = mutableListOf<ListItem<Any, *>>()
    val events = SingleLiveEvent<ListState<*>>()

    /**
     * One relay per toggle row, handed to the matching FilterItem as its updateProgress and
     * switched true then false around each giveConsent call for that consent type.
     */
    private val progressRelayPush = Relay<Boolean>()
    private val progressRelayEmail = Relay<Boolean>()
    private val progressRelayFeedback = Relay<Boolean>()

    val dismissals = SingleLiveEvent<Unit>()

    init {
        // postValue is used rather than setValue because this block runs on the IO dispatcher, not
        // the main thread.
        viewModelScope.launch(coroutineDispatchers.io) {
            loading.postValue(true)
            try {
                val consentList = getUserConsent()
                buildSettingsItems(consentList)
            } catch (t: Throwable) {
                error.postValue(Event(t))
            } finally {
                loading.postValue(false)
            }
        }
    }

    /**
     * Consent types other than these three are ignored, so no request is sent and updateUI is
     * never called for them.
     */
    fun updateProgress(consentType: ConsentType, enabled: Boolean, updateUI: () -> Unit) {
        when (consentType) {
            ConsentType.MARKETING_EMAIL -> _updateProgress(
                progressRelayEmail,
                consentType,
                enabled,
                updateUI
            )

            ConsentType.MARKETING_PUSH_NOTIFICATION -> _updateProgress(
                progressRelayPush,
                consentType,
                enabled,
                updateUI
            )

            ConsentType.USER_TESTING -> _updateProgress(
                progressRelayFeedback,
                consentType,
                enabled,
                updateUI
            )

            else -> {} // no-op
        }
    }

    private fun _updateProgress(
        progressRelay: Relay<Boolean>,
        consentType: ConsentType,
        enabled: Boolean,
        updateUI: () -> Unit
    ) {
        viewModelScope.launch(coroutineDispatchers.io) {
            try {
                // Set before the consent call so the row shows progress for its whole duration;
                // the finally block resets it even if giveConsent throws.
                progressRelay.value = true
                giveConsent(Consent(type = consentType, enabled = enabled))
                // Runs only after giveConsent returns without throwing, and it runs on the IO
                // dispatcher, so the callback cannot assume the main thread.
                updateUI()
            } catch (t: Throwable) {
                error.postValue(Event(t))
            } finally {
                progressRelay.value = false
            }
        }
    }

    /**
     * Each switch starts checked only if some consent in the list has that type with enabled true,
     * so an empty list or a missing entry leaves the switch unchecked. For example, a list holding
     * only MARKETING_EMAIL with enabled true checks just the email recommendations row.
     */
    private fun buildSettingsItems(consents: List<Consent>) {
        items.apply {
            addAll(
                listOf(
                    DividerItem("EvleZa", notificationsettings.TicketAlertsContent(this@NotificationSettingsViewModel)),
                    DividerItem("PUSH_NOTIFICATIONS", ComposableSingletons.pushNotifications),
                    FilterItem(
                        "ENABLE_PUSH_NOTIFICATIONS_RECOMMENDED_EVENTS",
                        title = ResourceText(R.string.filter_switch),
                        subtitle = null,
                        checked = consents.any { consent ->
                            consent.type == ConsentType.MARKETING_PUSH_NOTIFICATION && consent.enabled
                        },
                        updateProgress = progressRelayPush,
                        onUpdateToggle = notificationsettings.PushNotificationsToggle(
                            this@NotificationSettingsViewModel,
                            consents
                        )
                    ),
                    DividerItem("EMAILS", ComposableSingletons.emails),
                    FilterItem(
                        "ENABLE_EMAILS_RECOMMENDED_EVENTS",
                        title = ResourceText(R.string.filter_switch),
                        subtitle = null,
                        checked = consents.any { consent ->
                            consent.type == ConsentType.MARKETING_EMAIL && consent.enabled
                        },
                        updateProgress = progressRelayEmail,
                        onUpdateToggle = notificationsettings.EmailToggle(this@NotificationSettingsViewModel, consents)
                    ),
                    FilterItem(
                        "ENABLE_EMAILS_USER_FEEDBACK",
                        title = ResourceText(R.string.label_enable_emails_title),
                        subtitle = ResourceText(R.string.label_enable_emails_subtitle),
                        checked = consents.any { consent ->
                            consent.type == ConsentType.USER_TESTING && consent.enabled
                        },
                        updateProgress = progressRelayFeedback,
                        onUpdateToggle = FeedbackToggle(
                            this@NotificationSettingsViewModel,
                            consents
                        )
                    )
                )
            )
        }

        // Posted after all rows are added, so observers receive the complete list in a single
        // Loaded state.
        events.postValue(ListState.Loaded(items))
    }
}
