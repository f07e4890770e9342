/*
 * Loads the profile screen's data into one StateFlow of UiState: user details with the preferred
 * currency, KYC status and the formatted seller identity account. Each part is a State that keeps
 * its latest value plus a dirty flag. load() refetches only the dirty parts on the IO dispatcher,
 * keeps the previous value when a fetch fails, and picks an error state from whatever is still
 * missing. markUserDetailsStateAsDirty bumps a version counter, so a load that is already running
 * cannot clear a dirty mark set while it was suspended.
 */
package com.dallaza.android.feature.account.profile

import model.KycStatus
import base.BaseViewModel
import usecase.ChangeUserDateOfBirth
import usecase.ConnectWithFacebook
import usecase.DisconnectFacebook
import usecase.RequestUserDataExport
import usecase.UploadAndSetAvatar
import currency.PreferredCurrencyManager
import com.dallaza.android.core.model.UserDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import user.GetKycStatusUseCase
import user.GetLoggedInUserDetails
import user.GetUserSellerIdentityAccount
import tracking.Orwell
import domain.KycStatusProvider
import domain.SellerIdentityAccountProvider
import domain.UserDetailsProvider
import dispatchers.CoroutineDispatchers

class ProfileViewModel(
    private val getLoggedInUserDetails: GetLoggedInUserDetails,
    private val uploadAndSetAvatar: UploadAndSetAvatar,
    private val connectWithFacebook: ConnectWithFacebook,
    private val disconnectFacebook: DisconnectFacebook,
    private val requestUserDataExport: RequestUserDataExport,
    private val changeUserDateOfBirth: ChangeUserDateOfBirth,
    private val getUserGalsaVikAccount: GetUserSellerIdentityAccount,
    private val preferredCurrencyManager: PreferredCurrencyManager,
    private val getKycStatus: GetKycStatusUseCase,
    private val orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Starts with every part dirty and loading true, so the first load() fetches all three parts.
     */
    val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    private val refreshTrigger: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * Counts calls to markUserDetailsStateAsDirty. It is read and written only inside coroutines
     * on the main dispatcher.
     */
    private var userDetailsDirtyVersion = 0

    val navigationEvent: MutableStateFlow<Any?> = MutableStateFlow(null)

    fun load() {
        viewModelScope.launch(coroutineDispatchers.main) {
            // Turns the spinner on but keeps the current values, so stale data stays visible
            // during the refresh.
            uiState.emit(uiState.value.copy(loadingState = true))
            // Takes a snapshot before any suspension. It is compared with the counter at the end
            // to detect a dirty mark made during this load.
            val userDetailsVersion = userDetailsDirtyVersion

            val userDetailsState = if (uiState.value.userDetailsState.dirty) {
                withContext(coroutineDispatchers.io) {
                    val result = getLoggedInUserDetails()
                    // On failure this falls back to the last known details, and the part stays
                    // dirty so the next load retries. On success the currency is replaced with the
                    // preferred one.
                    val details = (result as? UserDetailsProvider.Result.Success)?.userDetails
                        ?.copy(currency = preferredCurrencyManager.currentCurrency())
                        ?: uiState.value.userDetailsState.latest
                    State(
                        latest = details,
                        dirty = result !is UserDetailsProvider.Result.Success
                    )
                }
            } else uiState.value.userDetailsState

            val kycState = if (uiState.value.kycState.dirty) {
                withContext(coroutineDispatchers.io) {
                    val result = getKycStatus()
                    State(
                        latest = (result as? KycStatusProvider.Result.Success)?.kycStatus
                            ?: uiState.value.kycState.latest,
                        dirty = result !is KycStatusProvider.Result.Success
                    )
                }
            } else uiState.value.kycState

            // On success the address is stored as the account's formatted string. Otherwise the
            // old string is kept and the part stays dirty.
            val addressState = if (uiState.value.addressState.dirty) {
                withContext(coroutineDispatchers.io) {
                    val result = getUserGalsaVikAccount()
                    State(
                        latest = (result as? SellerIdentityAccountProvider.Result.Success)?.account?.formatted()
                            ?: uiState.value.addressState.latest,
                        dirty = result !is SellerIdentityAccountProvider.Result.Success
                    )
                }
            } else uiState.value.addressState

            // Builds a fresh UiState instead of copying the old one, so errorState is recomputed
            // on each load and loadingState always ends false.
            uiState.emit(
                UiState(
                    userDetailsState = if (userDetailsVersion != userDetailsDirtyVersion) {
                        // For example, the snapshot is 3 and a mark during the fetch raised the
                        // counter to 4. The fetched details are shown but stay dirty, so the next
                        // load fetches them again.
                        userDetailsState.copy(dirty = true)
                    } else userDetailsState,
                    kycState = kycState,
                    addressState = addressState,
                    errorState = when {
                        // Checks run in order, so missing user details give a full-screen error
                        // even when the other parts are also missing. A missing KYC status or
                        // address alone gives an error that is not full screen.
                        userDetailsState.latest == null -> ErrorState(showAsFullScreen = true)
                        kycState.latest == null -> ErrorState(showAsFullScreen = false)
                        addressState.latest == null -> ErrorState(showAsFullScreen = false)
                        else -> null
                    },
                    loadingState = false
                )
            )
        }
    }

    /**
     * This does not reload by itself. It keeps the latest details visible and only marks them for
     * the next load() call.
     */
    fun markUserDetailsStateAsDirty() {
        viewModelScope.launch(coroutineDispatchers.main) {
            userDetailsDirtyVersion++
            uiState.emit(uiState.value.copy(userDetailsState = uiState.value.userDetailsState.copy(dirty = true)))
        }
    }

    /**
     * Holds the latest known value together with a dirty flag.
     * Dirty indicates that fresh data is needed; the latest known data can still be shown
     * until fresh data is available.
     */
    data class State<T>(
        val latest: T? = null,
        val dirty: Boolean = true
    )

    /**
     * The complete UI model of the profile screen.
     */
    data class UiState(
        val userDetailsState: State<UserDetails> = State(),
        val kycState: State<KycStatus> = State(),
        val addressState: State<String> = State(),
        val errorState: ErrorState? = null,
        val loadingState: Boolean = true
    )

    /**
     * showAsFullScreen is true only when no user details have ever been loaded.
     */
    data class ErrorState(val showAsFullScreen: Boolean)
}
