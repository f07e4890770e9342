/*
 * Holds the contacts screen state as a read-only StateFlow of UiState, which ContactsContent
 * renders. The state starts at ReadContacts. UiState has four cases: Loading and ReadContacts are
 * singletons matched by equality, while Error and Suggestions carry data and define equality by
 * hand.
 */
package app.contacts

import androidx.lifecycle.ViewModel
import app.user.currency.UserManager
import friends.FindFriendsDataSource
import intent.SocialRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.ArrayList

internal class ContactsViewModel(
    private val socialRepository: SocialRepository,
    private val contactsDataSource: FindFriendsDataSource,
    private val connectivityStatusProvider: ConnectivityStatusProvider,
    private val userManager: UserManager,
) : ViewModel() {
    /**
     * Only this class can set the state through mutableState. Consumers read it through uiState,
     * which is built with asStateFlow.
     */
    private val mutableState =
        MutableStateFlow<UiState>(
            UiState.ReadContacts
        )
    val uiState: StateFlow<UiState> =
        mutableState.asStateFlow()
    private var pendingResult: Any =
        emptyMap<Any, Any>()
    private var profiles: Map<String, LocalContact> =
        emptyMap()

    sealed interface UiState {
        class Error(
            val cause: Exception,
        ) :
            UiState {
            public override fun equals(other: Any?): Boolean {
                val obj = other
                if (this !== other) {
                    if (obj !is Error) return false
                    // Causes are compared with ==. Unless the exception class overrides equals,
                    // only the same exception instance matches, so two separate failures give
                    // unequal Error states.
                    return cause == obj.cause
                }
                return true
            }

            public override fun hashCode(): Int {
                return cause.hashCode()
            }

            public override fun toString(): String {
                return "Error(cause=" + cause + ")"
            }
        }

        data object Loading : UiState

        class Suggestions(
            val suggestions: ArrayList<*>,
            val userLoggedIn: Boolean,
            val userHasSocialProfile: Boolean,
        ) :
            UiState {
            public override fun equals(other: Any?): Boolean {
                val obj = other
                if (this !== other) {
                    if (obj !is Suggestions) return false
                    val that = obj
                    if (suggestions != that.suggestions) {
                        return false
                    }
                    if (userLoggedIn != that.userLoggedIn) {
                        return false
                    }
                    return userHasSocialProfile == that.userHasSocialProfile
                }
                return true
            }

            public override fun hashCode(): Int {
                // Worked example: an empty ArrayList has hash 1, true hashes to 1231 and false to
                // 1237. With userLoggedIn true and userHasSocialProfile false, the result is (1 *
                // 31 + 1231) * 31 + 1237 = 40359.
                return (suggestions.hashCode() * 31 + userLoggedIn.hashCode()) * 31 + userHasSocialProfile.hashCode()
            }

            public override fun toString(): String {
                return "Suggestions(suggestions=" + suggestions + ", userLoggedIn=" + userLoggedIn + ", userHasSocialProfile=" + userHasSocialProfile + ")"
            }
        }

        data object ReadContacts : UiState
    }
}
