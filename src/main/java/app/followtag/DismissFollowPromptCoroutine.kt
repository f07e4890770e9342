/*
 * Hides the follow prompt by emitting false into the view model's prompt visibility flow.
 */
package app.followtag

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun FollowArtistButtonViewModel.dismissFollowPrompt() {
    viewModelScope.launch {
        _promptVisible.emit(false)
    }
}
