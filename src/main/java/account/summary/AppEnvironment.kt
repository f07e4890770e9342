package account.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.user.currency.UserManager
import com.dallaza.android.core.model.UserDetails
import fetch.Fetcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import outcome.DetailsResult
import userdetails.GetLoggedInUserDetails

/**
 * The account tab's view model: it loads the logged-in user for [NotificationsScreen] and runs the
 * screen's tasks (refresh, log in, log out). It observes the hosting lifecycle and refreshes each
 * time the screen starts or resumes.
 */
class AppEnvironment(
    private val userManager: UserManager,
    private val getLoggedInUserDetails: GetLoggedInUserDetails,
    private val logInGuard: Fetcher,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel(), LifecycleEventObserver {

    enum class TaskQueue {
        Refresh, LogIn, LogOut
    }

    /** What the screen shows: the logged-in user's settings, the logged-out summary, or an error. */
    sealed class State {
        data class Content(val userDetails: UserDetails) : State()
        object Summary : State()
        data class Error(val error: Throwable) : State()
        object None : State()
    }

    data class UiState(val state: State, val loading: Boolean)

    private val mutableUiState = MutableStateFlow(UiState(State.None, loading = false))

    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    private val taskGeneration = AtomicInteger()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_RESUME) {
            dispatch(TaskQueue.Refresh)
        }
    }

    fun dispatch(task: TaskQueue) {
        val generation = taskGeneration.incrementAndGet()
        viewModelScope.launch(coroutineDispatchers.io) {
            // The shown state stays under the loading flag until the task's result replaces it.
            mutableUiState.value = mutableUiState.value.copy(loading = true)
            val state = when (task) {
                TaskQueue.Refresh -> refresh()
                TaskQueue.LogIn -> logInGuard.fetch(onSuccess = { refresh() }, onFailure = { refresh() })
                TaskQueue.LogOut -> logOut()
            }
            if (taskGeneration.get() == generation) {
                mutableUiState.value = UiState(state, loading = false)
            }
        }
    }

    private suspend fun refresh(): State {
        if (!userManager.loggedInState().value) {
            return State.Summary
        }
        return when (val result = getLoggedInUserDetails.fetchRemoteUserDetails()) {
            is DetailsResult.Success -> State.Content(result.userDetails)
            is DetailsResult.Error -> State.Error(result.cause)
        }
    }

    private suspend fun logOut(): State {
        try {
            userManager.logOut()
        } catch (e: Exception) {
            return State.Error(e)
        }
        return refresh()
    }
}
