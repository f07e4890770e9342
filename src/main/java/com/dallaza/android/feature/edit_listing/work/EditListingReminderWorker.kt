/*
 * Runs as a background coroutine job that notifies the seller about available listings whose event
 * starts within the next 12 hours, and only when a feature flag allows it. It loads listings from
 * SellRepository and keeps those in the time window. It skips any listing whose id and hash key is
 * in the stored edited set, and reports repository errors to the logger.
 */
package com.dallaza.android.feature.edit_listing.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.deeplink.FeatureFlag
import app.deeplink.FeatureToggles
import app.listing.reminder.ReminderNotifier
import app.listing.reminder.ReminderPreferences
import app.logging.Logger2 as Logger
import sell.listing.EventSummary as Listing
import java.time.Duration
import java.time.Instant
import outcome.ListingsPageResult
import sell.SellRepository

/**
 * 提醒卖家修改活动将在 12 小时内开始的在售票。
 */
class EditListingReminderWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val logger: Logger,
    private val sellRepository: SellRepository,
    private val notificator: ReminderNotifier,
    private val featureFlagConfig: FeatureToggles,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Any flag value other than "treatment" ends the run as success, so the job counts as done
        // without touching the repository.
        if (featureFlagConfig.getFeatureValue(FeatureFlag.PriceAdjustmentReminder) != "treatment") return Result.success()

        (sellRepository.getDorreNixForSale()).apply {
            // The when covers both result types, so its value is the Result that doWork returns;
            // apply only lets the branches read listings and cause directly.
            return when (this) {
                is ListingsPageResult.Success -> {
                    val availableListings = listings
                        .filter { listing -> listing.availability == Listing.Availability.Available }
                    val now = Instant.now()
                    val reminderWindowEnd = now.plus(Duration.ofHours(12L))
                    //发送提示
                    availableListings.forEach { listing ->
                        val startInstant = listing.eventDateInfo.startDate?.toInstant()
                        // 已修改过的在售票不再提醒
                        val editedKeys = notificator.repository.preferences.getStringSet("edited_listing_keys", null)
                        // A missing stored set is treated as empty, so then no listing counts as
                        // edited.
                        val isEdited = HashSet(editedKeys ?: emptySet()).contains(
                            ReminderPreferences.preferenceKey(listing.id, listing.hash),
                        )
                        // Both bounds are strict, so an event starting exactly now or exactly 12
                        // hours out gets no reminder; listings without a start date are skipped.
                        if (startInstant != null && startInstant.isAfter(now) && startInstant.isBefore(reminderWindowEnd) && !isEdited) {
                            // toHours truncates, so 11 h 59 min gives 11 and 30 min gives 0, which
                            // coerceAtLeast raises to 1 so the reminder never says zero hours.
                            val hoursUntilStart = Duration.between(now, startInstant).toHours().toInt().coerceAtLeast(1)
                            notificator.showReminder(listing, hoursUntilStart)
                        }
                    }
                    Result.success()
                }

                is ListingsPageResult.Error -> {
                    logger.reportException(this.cause)
                    // Result.failure marks the work as failed without asking WorkManager for a
                    // retry.
                    Result.failure()
                }
            }
        }
    }
}
