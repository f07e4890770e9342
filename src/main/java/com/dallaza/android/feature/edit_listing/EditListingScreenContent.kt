/*
 * Hosts the listing edit navigation graph, with one date picker dialog drawn above it. Screens in
 * the graph ask for a date through openDatePicker, which stores the spec and its callback in
 * remembered state. While that state is non-null the dialog is shown. Picking a date runs the
 * callback and then clears the state, and dismissing only clears it.
 */
package com.dallaza.android.feature.edit_listing

import androidx.compose.runtime.mutableStateOf

import app.editlisting.DatePickerRequest
import app.editlisting.ListingNavGraph
import androidx.navigation.compose.rememberNavController
import app.datepicker.DatePickerDialogs.DatePickerDialog
import date.picker.PickerSpec as DatePickerSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import androidx.navigation.compose.NavHost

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
        // Each call overwrites the pending request, so a newer request replaces an unanswered one
        // and at most one picker shows at a time.
        val openDatePicker: (DatePickerSpec, (OffsetDateTime) -> Unit) -> Unit = { spec, onDateSelected ->
            datePickerSpecState.value = DatePickerRequest(spec, onDateSelected)
        }
        // eventTitle is passed as the start destination route of the graph.
        NavHost(navController, eventTitle) {
            ListingNavGraph(
                activity = activity,
                navController = navController,
                listingId = listingId,
                listingHash = emailAddress,
                onAdditionalInfoSaved = openDatePicker,
            ).invoke(this)
        }
        // The request is captured here, so the callback that runs is the one stored when this
        // dialog was composed.
        datePickerSpecState.value?.let { spec ->
            DatePickerDialog(
                pickerSpec = spec.pickerSpec,
                onDateSelected = { date ->
                    spec.onSelect(date)
                    datePickerSpecState.value = null
                },
                onDismiss = { datePickerSpecState.value = null },
            )
        }
    }
}
