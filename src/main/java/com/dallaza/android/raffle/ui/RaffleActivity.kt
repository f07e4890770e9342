/*
 * Screen that opens one raffle taken from the "raffleId" intent extra. On creation it enqueues a
 * unique join job for that id, starts the view model loading and observing the raffle, and sets
 * Compose content inside OrganizerSection. Because the launch intent is single-top, a repeat
 * launch arrives in onNewIntent. That method restarts the activity only for a different, non-empty
 * id.
 */
package com.dallaza.android.raffle.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.feature.actions.CheckoutLauncher
import com.dallaza.android.raffle.service.RaffleJoinWorker
import app.braredor.OrganizerSection
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.raffle.PriceBreakdownFactory
import screens.RaffleBaseActivity
import app.raffle2.RaffleContextHolder
import app.tracking2.TrackingSinks

class RaffleActivity :
    RaffleBaseActivity() {

    @Inject
    lateinit var orwell: TrackingSinks

    @Inject
    lateinit var checkoutLauncher: CheckoutLauncher

    @Inject
    lateinit var priceBreakdownFactory: PriceBreakdownFactory

    @Inject
    lateinit var raffleTaskController: RaffleContextHolder

    val viewModel: RaffleViewModel by viewModels()

    var raffleId: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes "", so the content below is still set; the join and load steps
        // read the raw extra and are skipped in that case.
        raffleId = intent?.getStringExtra("raffleId") ?: ""

        val taskId = intent?.getStringExtra("raffleId")
        if (taskId != null) {
            val taskController = raffleTaskController
            val request = OneTimeWorkRequestBuilder<RaffleJoinWorker>()
                .setInputData(workDataOf("raffleId" to taskId))
                .build()
            // The unique name "raffle-<id>" with KEEP means a recreated activity for the same
            // raffle leaves a pending or running join in place.
            WorkManager.getInstance(taskController.context).enqueueUniqueWork("raffle-$taskId", ExistingWorkPolicy.KEEP, request)
        }
        val id = intent?.getStringExtra("raffleId")
        if (id != null) {
            // Load and observe run as separate, concurrent coroutines on the view model's scope,
            // which survives activity recreation.
            viewModel.viewModelScope.launch {
                viewModel.loadRaffle(id)
            }
            viewModel.viewModelScope.launch {
                viewModel.observeRaffle(id)
            }
        }
        raffleId?.let {
            setContent {
                OrganizerSection {
                    RaffleContent(
                        activity = this@RaffleActivity,
                        raffleId = it
                    )
                }
            }
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val newRaffleId = intent.getStringExtra("raffleId") ?: ""
        val oldRaffleId = raffleId
        // Finishing and restarting with the new intent rebuilds everything for the other raffle;
        // the same id, or an intent without the extra, is ignored.
        if (oldRaffleId != newRaffleId && newRaffleId.isNotEmpty()) {
            finish()
            startActivity(intent)
        }
    }

    companion object {
        /**
         * SINGLE_TOP delivers a launch to an existing top instance through onNewIntent instead of
         * stacking a new activity.
         */
        operator fun invoke(context: Context?, perUserRaffleId: String): Intent {
            return Intent(context, RaffleActivity::class.java)
                .setFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                ).putExtra(
                    "raffleId",
                    perUserRaffleId
                )
        }

        @JvmStatic
        fun finishWhenDone(
            activity: RaffleActivity,
            navController: NavController
        ) {
            // popBackStack returns false when nothing is left to pop, so the activity finishes
            // only from the start destination.
            if (!navController.popBackStack()) {
                activity.viewModel.stateFlow.let {
                    activity.finish()
                }
            }
        }
    }
}
