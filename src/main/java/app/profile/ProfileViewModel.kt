/*
 * Keeps the profile screen's state in one StateFlow and refreshes three sections: user details, a
 * transfer status and an address string. Each section is wrapped in a State that pairs its last
 * known value with a dirty flag. load runs through logInGuard. On success it refetches only the
 * dirty sections on the IO dispatcher, decides how severe any error is and publishes a new
 * UiState. On failure it publishes an empty state with a full-screen error.
 * markUserDetailsStateAsDirty and selectAvatar flag user details so that the next load pulls them
 * again.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import app.factory.CoroutineDispatchers
import app.feature.actions.ApiClientHolder
import app.feature.actions.AuthTokenHolder
import app.feature.actions.SessionHolder
import app.feature.actions.SocialIntentFactory
import app.feature.actions.UploadAndSetAvatarImpl
import app.tracking2.TrackingSinks
import oi.TransferStatus
import app.user.currency.PreferredCurrencyManager
import com.dallaza.android.core.model.UserDetails
import fetch.Fetcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import outcome.DetailsResult
import outcome.GalsaVikResult
import outcome.StatusResult
import userdetails.GetLoggedInUserDetails
import userdetails.UserAccountRepositoryHolder
import userdetails.UserDetailsSessionSource

internal class ProfileViewModel(
    internal val userDetailsRepository: GetLoggedInUserDetails,
    internal val profileRepository: UploadAndSetAvatarImpl,
    internal val contactRepository: SocialIntentFactory,
    internal val phoneRepository: SessionHolder,
    internal val emailRepository: AuthTokenHolder,
    internal val passwordRepository: ApiClientHolder,
    internal val addressRepository: UserAccountRepositoryHolder,
    internal val preferredCurrencyManager: PreferredCurrencyManager,
    internal val kycRepository: UserDetailsSessionSource,
    internal val orwell: TrackingSinks,
    internal val dispatchers: CoroutineDispatchers,
    internal val logInGuard: Fetcher
) : BaseViewModel() {

    /**
     * Every section starts as State(), with latest null and dirty true, so the first load fetches
     * all three. loadingState starts true, so progress shows until that first load publishes.
     */
    internal data class UiState(
        val userDetailsState : State<UserDetails> = State(),
        val kycState: State<TransferStatus> = State(),
        val addressState: State<String> = State(),
        val errorState: ErrorState? = null,
        val loadingState: Boolean = true,
    )

    /**
     * True when no user details are available or the guard fails. False when details exist but the
     * status or address is missing, or when an avatar upload or export request fails.
     */
    internal data class ErrorState(val showAsFullScreen: Boolean)

    internal val uiState = MutableStateFlow(UiState())

    private val userDetailsOverride = MutableStateFlow<UserDetails?>(null)
    private val kycOverride = MutableStateFlow<TransferStatus?>(null)

    /**
     * Only raises the flag and never fetches. The old details stay visible until a later load call
     * replaces them.
     */
    internal fun markUserDetailsStateAsDirty() {
        viewModelScope.launch(dispatchers.main) {
            uiState.value = uiState.value.copy(
                userDetailsState = uiState.value.userDetailsState.markDirty()
            )
        }
    }

    // Refetches only the sections marked dirty; a failed fetch keeps the previous value and stays dirty.
    internal fun load() {
        viewModelScope.launch(dispatchers.main) {
            // The whole refresh runs inside the guard's callbacks, so nothing is fetched unless
            // onSuccess is invoked.
            logInGuard.fetch(
                onSuccess = {
                    uiState.value = uiState.value.copy(loadingState = true)

                    val updatedUserDetailsState = if (uiState.value.userDetailsState.dirty.not()) {
                        uiState.value.userDetailsState
                    } else {
                        withContext(dispatchers.io) {
                            userDetailsRepository.fetchRemoteUserDetails()
                                .let {
                                    // On success the fetched details get the manager's preferred
                                    // currency. For example, a remote value of EUR with a stored
                                    // preference of USD publishes USD.
                                    State(
                                        latest = (it as? DetailsResult.Success)?.userDetails
                                            ?.copy(preferredCurrency = preferredCurrencyManager.getPreferredCurrency())
                                            ?: uiState.value.userDetailsState.latest,
                                        dirty = it !is DetailsResult.Success
                                    )
                                }
                        }
                    }
                    val updatedKycState = if (uiState.value.kycState.dirty.not()) {
                        uiState.value.kycState
                    } else {
                        withContext(dispatchers.io) {
                            kycRepository.api.getKycStatus()
                                .let {
                                    State(
                                        latest = (it as? StatusResult.Success)?.status
                                            ?: uiState.value.kycState.latest,
                                        dirty = it !is StatusResult.Success
                                    )
                                }
                        }
                    }
                    val updatedAddressState = if (uiState.value.addressState.dirty.not()) {
                        uiState.value.addressState
                    } else {
                        withContext(dispatchers.io) {
                            addressRepository.repository.getUserGalsaVikAccount()
                                .let {
                                    // Takes the value of the first identity field named "address".
                                    // A successful fetch without such a field falls back to the
                                    // previous address, yet still clears dirty. If there was no
                                    // earlier value, latest stays null and later loads will not
                                    // retry it.
                                    State(
                                        latest = (it as? GalsaVikResult.Success)
                                            ?.galsaVikAccount
                                            ?.identityFields?.firstOrNull { it.name == "address" }?.value
                                            ?: uiState.value.addressState.latest,
                                        dirty = it !is GalsaVikResult.Success
                                    )
                                }
                        }
                    }

                    val updatedErrorState: ErrorState? = when {
                        // Missing user details always give a full-screen error. With details
                        // present, a missing status or address gives an inline one. For example,
                        // details loaded but the status fetch failed with no earlier value gives
                        // ErrorState(false).
                        updatedUserDetailsState.latest != null -> {
                            when {
                                updatedKycState.latest != null && updatedAddressState.latest != null -> {
                                    null
                                }

                                else -> {
                                    ErrorState(showAsFullScreen = false)
                                }
                            }
                        }
                        else -> {
                            ErrorState(showAsFullScreen = true)
                        }
                    }
                    delay(200L)
                    uiState.value = UiState(
                        userDetailsState = updatedUserDetailsState,
                        kycState = updatedKycState,
                        addressState = updatedAddressState,
                        errorState = updatedErrorState,
                        loadingState = false
                    )
                },
                onFailure = {
                    uiState.value = UiState(
                        errorState = ErrorState(showAsFullScreen = true),
                        loadingState = false
                    )
                }
            )
        }
    }

    /** Uploads the picked image as the new avatar, then refetches the user details. */
    internal fun selectAvatar(pictureUri: android.net.Uri) {
        viewModelScope.launch(dispatchers.main) {
            uiState.value = uiState.value.copy(loadingState = true)
            val result = withContext(dispatchers.io) { profileRepository.execute(pictureUri) }
            // User details are marked dirty whatever the upload result, so the following load
            // always refetches them.
            uiState.value = uiState.value.copy(
                userDetailsState = uiState.value.userDetailsState.markDirty(),
                errorState = if (result is outcome.AvatarResult.Error) ErrorState(showAsFullScreen = false) else null,
                loadingState = false
            )
            // load starts its own coroutine and returns at once. When it publishes, its computed
            // errorState replaces the inline error set just above, so an upload failure shows only
            // until then.
            load()
        }
    }

    /** Asks the account repository to e-mail the user an export of their data. */
    internal fun requestDataExport() {
        viewModelScope.launch(dispatchers.main) {
            uiState.value = uiState.value.copy(loadingState = true)
            val result = withContext(dispatchers.io) { emailRepository.tokens.requestUserDataExport() }
            // Only the Error case sets an inline error. Any other result clears the previous
            // error. The sections are left untouched, so no refetch follows.
            uiState.value = uiState.value.copy(
                errorState = if (result is outcome.DetailsState2.Error) ErrorState(showAsFullScreen = false) else null,
                loadingState = false
            )
        }
    }

    /**
     * The default dirty is true, so a newly built State is always fetched. markDirty keeps latest,
     * so the old value stays displayed while the refetch runs, and stays after a refetch that
     * fails.
     */
    internal data class State<T>(val latest: T? = null, val dirty: Boolean = true) {
        fun markDirty(): State<T> = copy(dirty = true)
    }
}
