/*
 * Exposes the account screen's state as a StateFlow built by refresh(). For a logged-in user,
 * refresh() combines user details, the unread inbox count, the KYC status and the cart item count
 * into a LoggedIn state; otherwise it returns LoggedOut or Error. The init block runs one refresh.
 * action() marks the state as loading, runs a refresh, a log-in-then-refresh or a
 * log-out-then-refresh, and stores the result with loading cleared. A failed user-details lookup
 * gives an Error state, while inbox, KYC and cart failures fall back to 0, null and 0.
 */
package com.dallaza.android.feature.account.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cart.CartManager
import dispatchers.CoroutineDispatchers
import domain.GetKycStatus
import domain.GetLoggedInUserDetails
import inbox.GetUnreadNotificationInboxCountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kyc.KycStatus
import login.LogInUseCase
import notifications.GetUnreadNotificationInboxCount
import session.UserManager
import tracking.Tracking
import usecase.GetKycStatusUseCase
import usecase.GetLoggedInUserDetailsUseCase

/**
 * View model responsible for fetching the current logged in user information and displaying relevant data to the user
 */
class AccountViewModel(
    private val getLoggedInUserDetails: GetLoggedInUserDetailsUseCase,
    private val logIn: LogInUseCase,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val getUnreadNotificationInboxCount: GetUnreadNotificationInboxCountUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val getKycStatus: GetKycStatusUseCase
) : ViewModel() {

    /**
     * Represents the current user data
     */
    sealed class UserDataState {
        /**
         * Returned whenever userManager reports no logged-in user, before any lookup runs.
         */
        object LoggedOut : UserDataState()
        data class Error(val error: Throwable) : UserDataState()
        data class LoggedIn(
            val firstName: String,
            val lastName: String,
            val avatarUrl: String,
            val cartItemsCount: Int,
            val unreadNotificationInboxCount: Int,
            val kycStatus: KycStatus?
        ) : UserDataState()
    }

    /**
     * loading is true only while an action is running, and userDataState keeps its previous value
     * during that time.
     */
    data class UIState(val userDataState: UserDataState, val loading: Boolean)

    enum class Action {
        Refresh, LogIn, LogOut
    }

    /**
     * Starts as LoggedOut and not loading until the first refresh or an action stores a result.
     */
    private val uiState = MutableStateFlow(UIState(userDataState = UserDataState.LoggedOut, loading = false))

    /**
     * Flow which emits the UI states on which the UI must be updated
     */
    val state: StateFlow<UIState> = uiState.asStateFlow()

    init {
        viewModelScope.launch(coroutineDispatchers.main) {
            // Runs on the main dispatcher, and refresh() moves only the user-details call onto io.
            uiState.value = UIState(userDataState = refresh(), loading = false)
        }
    }

    /**
     * Handles the user actions
     */
    fun action(action: Action) {
        viewModelScope.launch(coroutineDispatchers.io) {
            // Copies the last userDataState with loading set, so a LoggedIn state stays in place
            // while a Refresh runs.
            uiState.value = UIState(userDataState = uiState.value.userDataState, loading = true)

            val userDataState = when (action) {
                Action.Refresh -> refresh()
                Action.LogIn -> logInAndRefresh()
                Action.LogOut -> logOutAndRefresh()
            }

            // When actions overlap, the coroutine that finishes last sets the final state.
            uiState.value = UIState(userDataState = userDataState, loading = false)
        }
    }

    suspend fun refresh(): UserDataState {
        // A logged-out user skips every lookup below.
        if (userManager.isLoggedIn().not()) {
            return UserDataState.LoggedOut
        }

        return try {
            // A Failure rethrows its error, so the outer catch turns it into an Error state.
            val userDetails = when (val result = withContext(coroutineDispatchers.io) {
                getLoggedInUserDetails.invoke()
            }) {
                is GetLoggedInUserDetails.Result.Success -> result.userDetails
                is GetLoggedInUserDetails.Result.Failure -> throw result.error
            }

            // A failed inbox lookup counts as 0 unread items instead of producing an Error.
            val unreadNotificationInboxCount =
                when (val result = getUnreadNotificationInboxCount.invoke()) {
                    is GetUnreadNotificationInboxCount.Result.Success -> result.count
                    is GetUnreadNotificationInboxCount.Result.Failure -> 0
                }

            // Any result other than Success leaves kycStatus null.
            val kycStatus = (getKycStatus.invoke() as? GetKycStatus.Result.Success)?.kycStatus

            UserDataState.LoggedIn(
                firstName = userDetails.firstName.orEmpty(),
                lastName = userDetails.lastName.orEmpty(),
                avatarUrl = userDetails.avatar.orEmpty(),
                // A failing cart lookup only results in an empty cart count
                cartItemsCount = try {
                    // A cart that is null counts as 0 items.
                    cartManager.getCart().cart?.itemsCount() ?: 0
                } catch (e: Throwable) {
                    0
                },
                unreadNotificationInboxCount = unreadNotificationInboxCount,
                kycStatus = kycStatus
            )
        } catch (e: Throwable) {
            UserDataState.Error(error = e)
        }
    }

    private suspend fun logInAndRefresh(): UserDataState {
        try {
            // If login throws, the Error is returned at once and refresh() is not called.
            val loginEvent = logIn.invoke(Tracking.Screen.LoginView, false)
            kg0.f_2.b(loginEvent)
        } catch (e: Throwable) {
            return UserDataState.Error(error = e)
        }

        // Reloads the state so it matches whatever userManager now reports after the login.
        return refresh()
    }

    private suspend fun logOutAndRefresh(): UserDataState {
        try {
            // If logOut throws, the Error is returned without calling refresh().
            val logoutEvent = userManager.logOut()
            kg0.f_2.a(logoutEvent)
        } catch (e: Throwable) {
            return UserDataState.Error(error = e)
        }

        // After logOut, the state follows userManager.isLoggedIn(), and a false value gives
        // LoggedOut.
        return refresh()
    }
}
