/*
 * Packs several unrelated no-argument callbacks into one class. The integer kind, fixed at
 * construction, picks a branch, and that branch casts the stored target to the type it needs and
 * runs one action on it. Branches that start view-model work launch it on that view model's IO
 * dispatcher within its viewModelScope, instead of running it inline.
 */
package app.norvenia

import androidx.lifecycle.viewModelScope
import app.norvenia.NorveNiaViewModel.NorveNiaUiState
import com.dallaza.android.feature.sell.flow.event.SelectEventViewModel
import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.email.TransferOnlyEmailInstructionsFragment
import io.intercom.android.sdk.survey.ui.models.Answer
import kotlinx.coroutines.launch

/**
 * Shared no-argument callback; [kind] selects which action runs on [target].
 */
class ActionInvoker(private val target: Any, private val kind: Int) : kotlin.Function0<Any> {
    /**
     * Returns Unit for every kind except 4, which returns whatever the call on its target returns.
     * A target that doesn't match its kind's cast throws ClassCastException.
     */
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
        // Follow the currently selected genre, if any.
        run {
            val vm = target as NorveNiaViewModel
            val current = vm.mutableState.value
            // Only Content state with a selected genre starts the follow, and any other state does
            // nothing. followGenre receives the snapshot read here, not whatever state exists when
            // the coroutine runs.
            if (current is NorveNiaUiState.Content) {
                current.selectedGenreId?.let { genreId ->
                    vm.viewModelScope.launch(vm.dispatchers.io) {
                        vm.followGenre(current, genreId)
                    }
                }
            }
            Unit
        }
            }
            1 -> {
        run {
            val fragment = target as TransferOnlyEmailInstructionsFragment
            val x = fragment.intercom
            x.showArticle(common.IntercomArticles.Article.WhatIfIWantTheTicketBack)
            Unit
        }
            }
            2 -> {
        run {
            val onOrganiserSelectedWhenUnconnected = target as (feed.EventTypeOption) -> Unit
            onOrganiserSelectedWhenUnconnected(feed.EventTypeOption.OrganiserType)
            Unit
        }
            }
            3 -> {
        run {
            val vm = target as SelectEventViewModel
            vm.actionEvent.postEvent(Unit)
            Unit
        }
            }
            4 -> {
        run {
            val mediaItem = target as Answer.MediaAnswer.MediaItem
            Answer.MediaAnswer.MediaItem.a(mediaItem)
        }
            }
            else -> {
        // Every kind not matched above ends here, including negative values and values above 4.
        run {
            val vm = target as profile2.ViewTicketDetailsViewModel
            vm.viewModelScope.launch(vm.dispatchers.io) {
                vm.retryAfterFailure()
            }
            Unit
        }
            }
        }
    }
}
