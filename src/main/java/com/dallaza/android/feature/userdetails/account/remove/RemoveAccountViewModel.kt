/*
 * Builds the remove-account list and keeps the chosen removal reason in a relay. The list has a
 * top space, an explanation text and a dropdown of every RemoveReason. Picking an entry stores the
 * matching reason and sends a freshly built list through reasonItems. The rebuilt dropdown then
 * shows the chosen reason as its message.
 */
package com.dallaza.android.feature.userdetails.account.remove

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.dallaza.android.feature.userdetails.R
import dispatchers.CoroutineDispatchers
import listitems.DropdownItem
import listitems.ListItem
import listitems.SpaceItem
import listitems.TextItem
import livedata.Event
import livedata.SingleLiveEvent
import loading.HasLoading
import relay.BehaviorRelay
import text.ResourceText
import uistate.UiState
import usecases.RemoveUserAccount

class RemoveAccountViewModel(
    private val removeUserAccount: RemoveUserAccount,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel(), HasLoading {
    override val loading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<Event<Throwable>>()
    val reasonItems = SingleLiveEvent<List<ListItem>>()
    val emailSent = SingleLiveEvent<Boolean>()
    val finished = SingleLiveEvent<Unit>()

    /**
     * Starts Empty, so the dropdown shows only its hint until a reason is picked.
     */
    private val reasonState = BehaviorRelay.createDefault<UiState<RemoveReason>>(UiState.Empty)
    private val email = BehaviorRelay.createDefault("")

    /**
     * Declaration order sets the dropdown order and the index mapping in onItemSelected.
     */
    enum class RemoveReason(val messageRes: Int) {
        TOO_MANY_EMAILS(R.string.profile_remove_account_reason_too_many_emails),
        GOOGLE(R.string.profile_remove_account_reason_google),
        OTHER(R.string.profile_remove_account_reason_other),
    }

    /**
     * The reason is read from reasonState on each call, so calling again after a selection yields
     * a dropdown showing that reason.
     */
    fun buildItems(): List<ListItem> = listOf(
        SpaceItem("TOP_SPACE", 16),
        TextItem(
            id = "EXPLANATION",
            message = ResourceText(R.string.profile_remove_account_main_message)
        ),
        DropdownItem(
            id = "REASONS_DROPDOWN",
            hint = ResourceText(R.string.profile_remove_account_reason_hint),
            message = reasonState.value.valueOrNull()?.let {
                ResourceText(it.messageRes)
            },
            null,
            onClick = NoOpCallback,
            items = RemoveReason.values().map { ResourceText(it.messageRes) },
            onItemSelected = { _, index ->
                when (index) {
                    // Index 0 and 1 follow the values() order used for items. Every other index,
                    // for example 2, falls through to OTHER.
                    0 -> reasonState.accept(UiState.Value(RemoveReason.TOO_MANY_EMAILS))
                    1 -> reasonState.accept(UiState.Value(RemoveReason.GOOGLE))
                    else -> reasonState.accept(UiState.Value(RemoveReason.OTHER))
                }
                reasonItems.send(buildItems())
            },
            null
        )
    )
}
