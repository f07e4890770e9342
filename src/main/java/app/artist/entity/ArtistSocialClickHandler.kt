/*
 * One-argument callback whose type code picks its job. Code 0 applies a new period filter on the
 * artist page: it reads the current UI state and, only when an artist is loaded, launches
 * ChangePeriodFilterCoroutine with that state on the io dispatcher. Any other code removes an
 * attachment URI through RemoveAttachmentCoroutine in a SendMessageFragment's view model.
 */
package app.artist.entity

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.filters.EventFilter
import com.dallaza.android.feature.conversations.ui.reply.RemoveAttachmentCoroutine
import com.dallaza.android.feature.conversations.ui.reply.SendMessageFragment
import kotlinx.coroutines.launch

class ArtistSocialClickHandler(
    private val first: Any,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val viewModel = first as ArtistEntityPageState
                val periodFilterValue = value as EventFilter.PeriodFilter.PeriodFilterValue
                val ui = viewModel.mutableUiState.value
                // Selections made while the page is not loaded are ignored, and no filter change
                // is kept for later.
                if (ui is ArtistEntityPageState.ArtistEntityState.ArtistLoaded) {
                    viewModel.run {
                        viewModelScope.launch(
                            dispatchers.io,
                            block = ChangePeriodFilterCoroutine(
                                this,
                                ui,
                                periodFilterValue
                            )
                        )
                    }
                }
            }
            else -> {
                val fragment = first as SendMessageFragment
                val uri = value as Uri
                val sendMessageViewModel = fragment.viewModel
                sendMessageViewModel.viewModelScope.launch(
                    sendMessageViewModel.dispatchers.io,
                    block = RemoveAttachmentCoroutine(sendMessageViewModel, uri)
                )
            }
        }
    }
}
