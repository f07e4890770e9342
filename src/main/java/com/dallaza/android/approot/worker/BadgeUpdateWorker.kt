package com.dallaza.android.approot.worker

import app.cart.result.CartResult
import app.factory.CoroutineDispatchers as AppDispatchers
import app.user.UserRepository as GetKycStatus
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import badge.BadgeDao
import badge.BadgeEntity
import checkout.actions.GetCartImpl as CartManager
import com.apollographql.apollo.api.Optional
import fg.GetNotificationInboxUnreadMessageCount
import kotlinx.coroutines.withContext
import outcome.StatusResult

class BadgeUpdateWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val badgeDao: BadgeDao,
    private val dispatchers: AppDispatchers,
    private val cartManager: CartManager,
    private val getKycStatus: GetKycStatus,
    private val getNotificationInboxUnreadMessageCount: GetNotificationInboxUnreadMessageCount,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return loadBadgeState()
            .let { badgeState ->
                withContext(dispatchers.io) {
                    try {
                        // The badge state is stored as a single row
                        badgeDao.insert(
                            BadgeEntity(
                                id = 1,
                                count = badgeState.count,
                                showPayoutsBadge = badgeState.showPayoutsBadge,

                            )
                        )
                        Result.success()
                    } catch (throwable: Exception) {
                        return@withContext Result.failure()
                    }
                }
            }
    }

    private suspend fun loadBadgeState(): TabBarBadge {
        val cartResult = cartManager.execute()
        val cartItemCount = if (cartResult is CartResult.Success) {
            when (val cart = cartResult.cart) {
                is Optional.Present -> cart.value.itemsCount()
                is Optional.Absent -> 0
            }
        } else 0

        val responseStatusKyc = getKycStatus.getKycStatus()
        val kycStatus = (responseStatusKyc as? StatusResult.Success)
        val showPayoutsBadge = kycStatus?.status?.canReceivePayouts() ?: false

        val unreadMessageCount = when (val result = getNotificationInboxUnreadMessageCount.getUnreadCount()) {
            is GetNotificationInboxUnreadMessageCount.Result.Success -> result.count
            else -> 0
        }
        val count = cartItemCount.plus(unreadMessageCount)
        return TabBarBadge(
            count = count,
            showPayoutsBadge = showPayoutsBadge
        )
    }

    data class TabBarBadge(
        val count: Int,
        val showPayoutsBadge: Boolean
    )
}
