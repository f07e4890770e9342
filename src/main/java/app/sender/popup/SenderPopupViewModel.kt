package app.sender.popup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.GetTrackableSenderQuery
import app.event.mapper.toTrackableSender
import app.factory.CoroutineDispatchers
import app.logging.Logger2
import app.tracking2.TrackingSinks
import app.user.currency.UserManager
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import intent.SocialRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The view model of the "Social Share Toast" (SocialSenderBottomSheetActivity): loads the sender a
 * trackable link names and offers to follow them. The sheet's actions (social2.SocialSheetAction,
 * SocialSheetDismissAction, app.editlisting.ActivityActionRunnable) read its fields and launch
 * FollowClick, NotNowClick and DismissAfterSuccess in its scope.
 */
class SenderPopupViewModel(
    @JvmField val dispatchers: CoroutineDispatchers,
    @JvmField val analytics: TrackingSinks,
    @JvmField val session: UserManager,
    @JvmField val profiles: SocialRepository,
    private val api: DallaZaApi,
    private val logger: Logger2,
) : ViewModel() {

    /** The sender shown in the sheet: a user with a social profile that can be followed. */
    data class Sender(
        @JvmField val username: String,
        @JvmField val name: String,
        @JvmField val avatarUrl: String?,
        @JvmField val isFollowedByViewer: Boolean,
        @JvmField val followRequestSentByViewer: Boolean,
    )

    /** [sender] is null until it is loaded; [loading] while a follow request runs. */
    data class UiState(
        @JvmField val sender: Sender? = null,
        @JvmField val loading: Boolean = false,
    )

    /** Whether the sheet stays up (Idle) or is closed after a follow (Closed) or by the user (Dismissed). */
    sealed interface CreationState {
        data object Idle : CreationState
        data object Closed : CreationState
        data object Dismissed : CreationState
    }

    internal val mutableState = MutableStateFlow(UiState())

    @JvmField
    val state: StateFlow<UiState> = mutableState

    internal val mutableCreationState = MutableStateFlow<CreationState>(CreationState.Idle)

    val creationState: StateFlow<CreationState> = mutableCreationState

    /** The running follow request; a new follow click cancels it first. */
    @JvmField
    var followJob: Job? = null

    /**
     * Loads the sender's popup info. A sender that can't be loaded, has no social profile or is the
     * viewer has nothing to follow, so the sheet closes.
     */
    fun load(sender: String) {
        viewModelScope.launch(dispatchers.io) {
            val info = try {
                api.query(GetTrackableSenderQuery(sender = sender)).data.trackableSender
                    ?.trackableSenderPopupInfo?.toTrackableSender()
            } catch (e: Exception) {
                logger.reportException(e)
                null
            }
            val profile = info?.socialProfile
            if (info == null || profile == null || info.isViewer || profile.isViewer) {
                mutableCreationState.value = CreationState.Closed
                return@launch
            }
            mutableState.value = UiState(
                sender = Sender(
                    username = profile.userName,
                    name = info.name,
                    avatarUrl = info.avatarUrl ?: profile.avatar,
                    isFollowedByViewer = profile.isFollowedByViewer,
                    followRequestSentByViewer = profile.followRequestSentByViewer,
                ),
            )
        }
    }

    internal fun reportException(e: Throwable) = logger.reportException(e)
}
