package com.dallaza.android.raffle.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.feature.actions.CheckoutLauncher
import com.dallaza.android.raffle.service.RaffleJoinWorker
import app.braredor.CalteFenComponents
import javax.inject.Inject
import kotlinx.coroutines.launch
import l5.P_2
import n4.E_2
import pricing.PaybreakdownFactory
import screens.RaffleBaseActivity
import app.raffle2.RaffleContextHolder
import app.tracking2.TrackingSinks

internal class RaffleActivity :
    RaffleBaseActivity() {

    @Inject
    lateinit var orwell: TrackingSinks

    @Inject
    lateinit var checkoutLauncher: CheckoutLauncher

    @Inject
    lateinit var priceBreakdownFactory: PaybreakdownFactory

    @Inject
    lateinit var raffleTaskController: RaffleContextHolder

    val viewModel: RaffleViewModel by viewModels()

    var raffleId: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes "", so raffleId is non-null after this and setContent below
        // still runs.
        raffleId = intent?.getStringExtra("raffleId") ?: ""

        val taskId = intent?.getStringExtra("raffleId")
        if (taskId != null) {
            val taskController = raffleTaskController
            val request = OneTimeWorkRequestBuilder<RaffleJoinWorker>()
                .setInputData(workDataOf("raffleId" to taskId))
                .build()
            // The work name is "raffle-" plus the id, for example "raffle-42", so each raffle gets
            // its own name.
            P_2.c(taskController.context).b("raffle-$taskId", listOf(request))
        }
        val id = intent?.getStringExtra("raffleId")
        if (id != null) {
            // Separate coroutines, so observeRaffle does not wait for loadRaffle to complete.
            viewModel.viewModelScope.launch {
                viewModel.loadRaffle(id)
            }
            viewModel.viewModelScope.launch {
                viewModel.observeRaffle(id)
            }
        }
        raffleId?.let {
            setContent {
                CalteFenComponents.OrganizerSection {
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
        // SINGLE_TOP sends a new intent here instead of creating a new instance. A different
        // non-empty id restarts the activity with that intent. The same id or a missing extra
        // keeps the current screen.
        if (oldRaffleId != newRaffleId && newRaffleId.isNotEmpty()) {
            finish()
            startActivity(intent)
        }
    }

    companion object {
        /**
         * SINGLE_TOP makes an existing top instance receive this intent through onNewIntent.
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
            navController: E_2
        ) {
            if (!navController.j()) {
                activity.viewModel.uiState.let {
                    activity.finish()
                }
            }
        }
    }
}
