package com.dallaza.android.feature.closed_loop.tickets

import android.os.Bundle
import androidx.activity.viewModels
import app.launcher.BaseLauncherActivity
import app.launcher.TicketsLauncherViewModel
import app.launcher.TicketsLauncherViewState
import app.navigation.approot.AppRootIntentFactory
import javax.inject.Inject

class TicketsLauncherActivity : BaseLauncherActivity() {

    @Inject lateinit var launcherHelper: AppRootIntentFactory
    private val viewModel: TicketsLauncherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading does nothing, and each other state ends this launcher by opening exactly one
        // screen.
        viewModel.loadEvent.observe(this) {
            when (it) {
                is TicketsLauncherViewState.Loading -> {
                    // waiting for deeplink processing
                }
                is TicketsLauncherViewState.LoadEvent -> {
                    // The transfer method and origin URL fragment of the ticket provider travel
                    // with the event, listing and ticket ids.
                    finishWithResult(it)
                    // forwards the click to given ticket
                    this.startActivity(launcherHelper.createEventPageWithSelectedListing(this, it.eventId, it.ticketProvider.transferMethod, it.ticketId, it.ticketProvider?.originUrlFragment))
                }
                is TicketsLauncherViewState.Error -> {
                    finishWithResult(it)
                    // Any error falls back to the home screen, so the user never stays on this
                    // launcher.
                    this.startActivity(launcherHelper.createHomeIntent())
                }
            }
        }
    }
}
