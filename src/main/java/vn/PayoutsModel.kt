/*
 * Fetches payout data on the IO dispatcher and keeps it between calls: the KYC status and payout
 * method are cached once a usable result arrives, while payouts build up page by page in
 * payoutsState. Each getNextPayoutsPage call reads the cursor stored by the previous call, so
 * pages must be requested one after another; a failed page keeps the items already loaded and only
 * sets lastPageError.
 */
package vn

import app.factory.CoroutineDispatchers
import app.payouts.PayoutResult
import userdetails.UserDetailsRemoteSource as PayoutMethodRemoteSource
import com.dallaza.android.core.model.payouts.Payout
import kotlinx.coroutines.withContext
import outcome.SetValueResult
import outcome.StatusResult
import app.user.UserRepository as PayoutMethodApi
import payouts.GetPayoutsImpl
import userdetails.UserDetailsSessionSource

class PayoutsModel(
    private val kycStatusApi: UserDetailsSessionSource,
    private val payoutMethodApi: PayoutMethodRemoteSource,
    private val payoutsApi: GetPayoutsImpl,
    private val dispatchers: CoroutineDispatchers
) {
    var cachedKycStatus: StatusResult.Success? = null
    var cachedPayoutMethod: SetValueResult? = null

    var payoutsState = PayoutsList()

    suspend fun getKycStatus(): StatusResult {
        // A cached Success is returned without a request; any other result is returned but not
        // cached, so the next call asks again.
        return cachedKycStatus ?: withContext(dispatchers.io) {
            kycStatusApi.api.getKycStatus()
        }.also {
            if (it is StatusResult.Success) cachedKycStatus = it
        }
    }

    suspend fun getNextPayoutsPage(): PayoutsList {
        val nextPageToken = payoutsState.nextPageToken
        // Requests pages of 5 payouts
        val result = withContext(dispatchers.io) { payoutsApi.execute(5, nextPageToken) }
        // On success, new items are appended to those held, the cursor and hasNextPage are
        // replaced and any earlier error cleared; e.g. 5 held plus a page of 5 gives 10.
        payoutsState = when (result) {
            is PayoutResult.Success -> PayoutsList(
                payouts = payoutsState.payouts + result.result.items,
                nextPageToken = result.result.pageInfo.endCursor,
                hasNextPage = result.result.pageInfo.hasNextPage,
                lastPageError = null
            )
            is PayoutResult.Failure -> payoutsState.copy(lastPageError = result.exception)
        }
        return payoutsState
    }

    suspend fun getPayoutMethod(): SetValueResult {
        return cachedPayoutMethod ?: withContext(dispatchers.io) {
            (payoutMethodApi.api as PayoutMethodApi).getUserPayoutMethod()
        }.also {
            // Only Set and Unset are cached; any other result is fetched again on the next call.
            if ((it is SetValueResult.Set) || (it is SetValueResult.Unset)) {
                cachedPayoutMethod = it
            }
        }
    }

    data class PayoutsList(
        val payouts: List<Payout> = emptyList(),
        val nextPageToken: String? = null,
        val hasNextPage: Boolean = false,
        val lastPageError: Throwable? = null
    )
}
