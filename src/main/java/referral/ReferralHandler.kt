/*
 * Keeps the latest event referral in memory and stores it through StoreReferralCode once the user
 * is logged in. The store is started either from handleReferral or when the login-state flow emits
 * true. Both paths launch in GlobalScope on the main dispatcher and run the store call on the io
 * dispatcher. The held referral is cleared only when the store result is Cancelled.
 */
package referral

import app.factory.CoroutineDispatchers
import app.user.currency.UserManager
import event.usecase.StoreReferralCode
import com.dallaza.android.core.model.event.EventReferralInfo
import com.dallaza.android.core.model.id.ID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import outcome.ExceptionResult

@Singleton
class ReferralHandler @Inject constructor(
    private val repository: StoreReferralCode,
    private val dispatchers: CoroutineDispatchers,
    private val userManager: UserManager
) {

    /**
     * Set together in handleReferral and read together by the collector, which does nothing unless
     * both are non-null.
     */
    private var referralInfo: EventReferralInfo? = null
    private var referralId: ID? = null

    /**
     * Collects for as long as the singleton lives. Each true emission while a referral is still
     * held starts another store.
     */
    init {
        GlobalScope.launch {
            userManager
                .loggedInState()
                .collect { isUserLoggedIn ->
                    val eventReferralInfo = referralInfo
                    val eventId = referralId
                    if (isUserLoggedIn
                        && eventReferralInfo != null
                        && eventId != null
                    ) {
                        GlobalScope.launch(dispatchers.main) {
                            storeReferralCode(
                                eventReferralInfo = eventReferralInfo,
                                eventId = eventId
                            )
                        }
                    }
                }
        }
    }

    /**
     * Keeps the referral of the opened event. A logged-in user's code is stored at once; for a
     * logged-out user it is stored when they log in.
     */
    fun handleReferral(eventReferralInfo: EventReferralInfo, eventId: ID) {
        referralInfo = eventReferralInfo
        referralId = eventId
        if (userManager.loggedInState().value) {
            GlobalScope.launch(dispatchers.main) {
                storeReferralCode(eventReferralInfo = eventReferralInfo, eventId = eventId)
            }
        }
    }

    private suspend fun storeReferralCode(
        eventReferralInfo: EventReferralInfo,
        eventId: ID
    ) {
        val result = withContext(dispatchers.io) {
            repository.storeReferralCode(
                referrer = eventReferralInfo.referrer,
                code = eventReferralInfo.code,
                id = eventId
            )
        }
        // Any result other than Cancelled leaves the referral held, so a later true login emission
        // stores it again.
        if (result == ExceptionResult.Cancelled) {
            referralInfo = null
            referralId = null
        }
    }
}
