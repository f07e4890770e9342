/*
 * Holds a follow button's state for a tag as a StateFlow that starts at Uninitialised. It also
 * holds one-off event and refresh streams, and each is exposed read-only.
 */
package app.followtag

import androidx.lifecycle.ViewModel
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class FollowTagButtonViewModel(
    private val analytics: CoroutineDispatchers,
    private val model: FollowTagButtonModel
) : ViewModel() {

    /**
     * Every state except Uninitialised carries the tag ID it refers to.
     */
    sealed interface FollowState {
        data object Uninitialised : FollowState

        data class Loading(val tagId: ID) : FollowState
        data class NotFollowing(val tagId: ID) : FollowState
        data class Following(val tagId: ID) : FollowState
    }

    private var loadJob: Job? = null

    private val _state = MutableStateFlow<FollowState>(FollowState.Uninitialised)
    val state = _state.asStateFlow()

    /**
     * These flows have no replay or buffer, so values emitted while nobody collects are dropped.
     */
    private val eventsSource = MutableSharedFlow<Any>()
    val events = eventsSource.asSharedFlow()

    private val refreshSource = MutableSharedFlow<Unit>()
    val refreshes = refreshSource.asSharedFlow()
}
