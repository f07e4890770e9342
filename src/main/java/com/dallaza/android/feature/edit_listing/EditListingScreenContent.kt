package com.dallaza.android.feature.edit_listing

import androidx.compose.runtime.mutableStateOf

import Bl.DatePickerRequest
import Dq.rememberNavController
import Hr.DatePickerDialog
import Ji.DatePickerSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallaza.android.core.model.id.ID
import p4.NavHost

class EditListingScreenContent(
    private val eventTitle: String,
    private val activity: ListingManagementActivity,
    private val listingId: ID,
    private val emailAddress: String,
) {
    @Composable
    operator fun invoke() {
        val navController = rememberNavController()
        // Pending date picker request; null while no picker is shown
        val datePickerSpecState = remember { mutableStateOf<DatePickerRequest?>(null) }
        // A new request replaces any pending one, so the earlier request's callback is never
        // called.
        val openDatePicker: (DatePickerSpec, (Long) -> Unit) -> Unit = { spec, onDateSelected ->
            datePickerSpecState.value = DatePickerRequest(spec, onDateSelected)
        }
        NavHost(navController, eventTitle) {
            activity.ListingNavigation(
                navGraphBuilder = this,
                navController = navController,
                listingId = listingId,
                emailAddress = emailAddress,
                openDatePicker = openDatePicker,
            )
        }
        // The dialog exists only while a request is pending. Selecting a date or dismissing both
        // reset the state to null, which closes the dialog. The callback therefore runs at most
        // once per request, before the reset.
        datePickerSpecState.value?.let { spec ->
            DatePickerDialog(
                datePickerSpec = spec.datePickerSpec,
                onDateSelected = { date ->
                    spec.onDateSelected(date)
                    datePickerSpecState.value = null
                },
                onDismiss = { datePickerSpecState.value = null },
            )
        }
    }
}
