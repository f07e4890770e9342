/*
 * Implements the user session: loading the logged-in user and identifying them to the Intercom,
 * Braze, feature-flag, Rudderstack, Branch and Sentry wrappers, storing a new token on login, and
 * tearing the session down on logout or when the server reports an expired or revoked token. The
 * logged-in flag lives twice, in SharedPreferences under "LOGGED_IN" and in a MutableStateFlow,
 * and setLoggedIn writes both. loadUser is shared by init and loginWithToken, and the flag it sets
 * is what loginWithToken checks afterwards.
 */
package app.user.currency

import app.graphql.RemoveAndroidDeviceInput
import app.auth.AccessToken
import kotlinx.coroutines.CoroutineScope
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.reactive.publish
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext
import android.app.NotificationManager
import android.content.SharedPreferences
import apollo.InvalidateAccessTokenMutation
import apollo.RemoveAndroidDeviceMutation
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.facebook.FacebookLoginManager
import io.intercom.android.sdk.Intercom
import outcome.DetailsResult
import session.SessionManager
import storage.UserStorage
import app.logging.Logger2 as Logger
import userdetails.GetLoggedInUserDetails
import tracking.Trackers.Tracker
import app.money.util.DeviceInfo
import help.IntercomManager
import app.analytics3.AnalyticsTracker as BrazeManager
import app.deeplink.FeatureToggles as FeatureFlagConfig
import app.deeplink.AttributionTracker as RudderstackManager
import app.deeplink.DeepLinkHandler as BranchManager
import app.deeplink.AnalyticsTracker as FirebaseAnalyticsWrapper
import app.factory.CoroutineDispatchers
import consent.UserConsentRepository as CommunicationRepository
import sentry.SentryManager
import app.listing.reminder.ReminderScheduler as EditListingReminderWorkScheduler

class UserManagerImpl(
    private val dallaZaApi: DallaZaApi,
    private val facebookManager: FacebookLoginManager,
    private val sessionManager: SessionManager,
    private val userStorage: UserStorage,
    private val logger: Logger,
    private val userRepository: GetLoggedInUserDetails,
    private val tracker: Tracker,
    private val sharedPreferences: SharedPreferences,
    private val deviceInfo: DeviceInfo,
    private val notificationManager: NotificationManager,
    private val intercomManager: IntercomManager,
    private val brazeManager: BrazeManager,
    private val featureFlagConfig: FeatureFlagConfig,
    private val rudderstackManager: RudderstackManager,
    private val branchManager: BranchManager,
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
    private val dispatchers: CoroutineDispatchers,
    private val communicationRepository: CommunicationRepository,
    private val sentryManager: SentryManager,
    private val editListingReminderWorkScheduler: EditListingReminderWorkScheduler
) : UserManager() {

    /**
     * Only init launches into this scope; the other entry points run in the coroutine their caller
     * or Rx subscriber provides.
     */
    private val scope = CoroutineScope(dispatchers.main)
    /**
     * Seeded from the persisted flag, so after a restart observers see the previous session's
     * state before loadUser finishes.
     */
    private val mutableLoggedIn = MutableStateFlow(sharedPreferences.getBoolean("LOGGED_IN", false))
    /**
     * The same object, handed out by loggedInState typed as a read-only StateFlow.
     */
    private val loggedIn = mutableLoggedIn

    override fun init() {
        // Fire-and-forget: init returns before the user is loaded, and any exception ends up in
        // this scope.
        scope.launch(dispatchers.main) { loadUser() }
    }

    /** init()'s steps, awaited in the caller's context: the user's details, the SDKs told who it is, then the logged-in state. */
    private suspend fun loadUser() {
        withContext(EmptyCoroutineContext) {
            // Only the network fetch moves to the io dispatcher; every SDK call below runs back in
            // the caller's context.
            when (val result = withContext(dispatchers.io) { userRepository.fetchRemoteUserDetails() }) {
                is DetailsResult.Success -> {
                    val userDetails = result.userDetails
                    val id = result.userDetails.id.extractUUID()
                    val firstName = result.userDetails.firstName
                    val email = userDetails.email

                    // The calls run in sequence, so an exception from any of them skips the rest,
                    // including setLoggedIn(true).
                    logger.reportMessage(id)
                    intercomManager.login(id!!, result.userDetails.firstName, result.userDetails.intercomVerificationId)
                    brazeManager.identify(id, email, firstName)
                    featureFlagConfig.fetchFeatures(userDetails)
                    rudderstackManager.registerUser(userDetails, false)
                    branchManager.handleUrl(id!!)
                    // Sentry receives the raw id, while the other SDKs get the value returned by
                    // extractUUID.
                    sentryManager.setUser(result.userDetails.id)
                    // Set after every identify call succeeds and before the reminder scheduler
                    // starts.
                    setLoggedIn(true)
                    editListingReminderWorkScheduler.onStart()
                }
                is DetailsResult.Error -> {
                    // The error branch leaves the logged-in flag as it was; it only ensures
                    // Intercom has an unidentified user and loads features with no user.
                    val intercom = Intercom.client()
                    if (!intercom.isUserLoggedIn) {
                        intercom.logout()
                        intercom.loginUnidentifiedUser()
                    }

                    featureFlagConfig.fetchFeatures(null)
                }
            }
        }
    }

    override fun loginWithToken(accessToken: AccessToken, remember: Boolean): Completable {
        // The block runs on each subscription; an exception thrown inside it becomes the
        // Completable's onError.
        return rxCompletable(EmptyCoroutineContext) {
            sessionManager.storage.setToken(accessToken)
            if (sessionManager.storage.getToken() == null) {
                // A token that reads back as null is only logged; loading still goes ahead.
                logger.log("Token null")
            }
            // The new session counts once its user is loaded, as at the start (init).
            loadUser()
            // A DetailsResult.Error in loadUser does not call setLoggedIn, so the flag stays at
            // its previous value; a false value fails the login with IllegalStateException.
            if (!mutableLoggedIn.value) {
                throw IllegalStateException("User details could not be loaded")
            }
        }
    }

    override fun loggedInState(): StateFlow<Boolean> {
        return loggedIn
    }

    override fun observeUser(): Single<DetailsResult> {
        // publish emits the one result via send, which Single.fromPublisher delivers as its value.
        return Single.fromPublisher(publish(EmptyCoroutineContext) {
            val result = userRepository.fetchRemoteUserDetails()
            if (result is DetailsResult.Error) {
                when (result.cause) {
                    is TokenExpiredException, is TokenRevokedException -> {
                        facebookManager.clearSession()
                        logger.reportException(result.cause)
                        // Here the token is invalidated before the device is removed, the reverse
                        // of the order in logOut.
                        invalidateToken()
                        removeDevice()
                        setLoggedIn(false)
                        notificationManager.cancelAll()
                    }
                }
            }
            // Sent in both cases, so subscribers still receive the Error after the cleanup.
            send(result)
        })
    }

    override suspend fun logOut() {
        facebookManager.clearSession()
        // Runs before invalidateToken, which clears the stored token when it finishes.
        removeDevice()
        invalidateToken()
        setLoggedIn(false)
        notificationManager.cancelAll()
    }

    private suspend fun invalidateToken() {
        try {
            val result = dallaZaApi.mutationOrThrow(InvalidateAccessTokenMutation())
            // A response that reports failure is turned into an exception so it is logged and
            // reported like a network error.
            if (!result.data.invalidateAccessToken.successfullyLoggedOut) {
                throw Exception("successfullyLoggedOut == false")
            }
        } catch (e: Exception) {
            logger.log("Invalidate token failed")
            logger.reportException(e)
        }

        // Runs whether or not the server call succeeded, so the local token is always cleared.
        sessionManager.storage.setToken(null)
    }

    private suspend fun removeDevice() {
        // Without a stored FCM token there is nothing to unregister, so no request is sent.
        val pushToken = userStorage.fcmToken ?: return

        try {
            val token = RemoveAndroidDeviceInput(pushToken)
            dallaZaApi.mutationOrThrow(RemoveAndroidDeviceMutation(token))
        } catch (e: Exception) {
            // Failures are only logged, not reported, and they never stop the logout steps that
            // follow.
            logger.log("removeDevice error: ${e.message}")
        }
    }

    private fun setLoggedIn(isLoggedIn: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("LOGGED_IN", isLoggedIn)
        // apply writes to disk asynchronously, while the flow below updates observers immediately.
        editor.apply()
        mutableLoggedIn.value = isLoggedIn
    }
}
