/*
 * Shows the ticket personalisation screen in Compose and gives its view model the ticket ID from
 * the launching intent. It then starts the model's payload load for that ID.
 */
package com.dallaza.android.feature.tickets.tickets.viewer.personalise

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import f90.AppTheme
import kotlinx.coroutines.launch

class PersonaliseTicketActivity : o50.BaseActivity() {
    val viewModel: PersonaliseTicketViewModel by viewModels()

    /**
     * This is read on first use in onCreate. A launch without a "ticketId" string extra throws at
     * that point.
     */
    private val ticketId: String by lazy {
        intent.getStringExtra("ticketId") ?: throw Exception("Ticket ID not found")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                PersonaliseTicketScreen(activity = this@PersonaliseTicketActivity)
            }
        }

        viewModel.ticketId = ticketId

        // The load runs in the view model's scope rather than the activity's. Because onCreate
        // runs again after recreation, payload is requested again on each creation.
        viewModel.viewModelScope.launch {
            viewModel.payload(ticketId)
        }
    }

    enum class RequiredInfoType {
        Residence,
        Birth,
        PhoneNumber,
        None
    }
}
