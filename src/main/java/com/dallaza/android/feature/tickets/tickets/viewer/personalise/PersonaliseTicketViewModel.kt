/*
 * Drives a ticket personalisation form. On creation it loads the ticket's personalisation fields,
 * clears the loading flag in uiState and records any failure. updateField stores each converted
 * value in fieldValues, then recomputes canSubmit. fieldValues is a Compose snapshot map, so
 * composables that read it recompose when it changes.
 */
package com.dallaza.android.feature.tickets.tickets.viewer.personalise

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dispatchers.CoroutineDispatchers
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import personalisation.PersonalisationField
import usecases.GetTicketPersonalizationFields
import usecases.PersonalizeTicket
import usecases.SyncTicketsInBackground
import user.GetLoggedInUserDetails

class PersonaliseTicketViewModel(
    handle: SavedStateHandle,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val personalizeTicket: PersonalizeTicket,
    private val getTicketPersonalizationFields: GetTicketPersonalizationFields,
    private val syncTicketsInBackground: SyncTicketsInBackground,
    private val getLoggedInUserDetails: GetLoggedInUserDetails
) : BaseViewModel() {

    /**
     * Throws when the saved state lacks "ticketId", so the ViewModel cannot be created without
     * that argument.
     */
    private val ticketId = handle.get<String>("ticketId") ?: throw Exception()

    data class UiState(
        val isLoading: Boolean = false,
        val canSubmit: Boolean = false,
        val submitted: Boolean = false,
        val phoneVerificationFailed: Boolean = false,
        val emailVerificationFailed: Boolean = false,
        val birthdayVerificationFailed: Boolean = false,
        val error: Throwable? = null
    )

    val fieldValues = mutableStateMapOf<PersonalisationField, Any?>()
    val uiState = MutableStateFlow(UiState(isLoading = true))

    init {
        viewModelScope.launch {
            // Loads the personalisation fields of the ticket
            val result = runCatching { getTicketPersonalizationFields(ticketId) }
            // The loaded fields are not kept. On success exceptionOrNull gives null, so error is
            // cleared.
            uiState.update { it.copy(isLoading = false, error = result.exceptionOrNull()) }
        }
    }

    fun updateField(field: PersonalisationField, value: Any) {
        // Branches on the position of the field in its enum
        val converted: Any = when (field.ordinal) {
            // Each cast throws ClassCastException when the value has another type, such as an Int
            // for ordinal 0.
            0, 1, 2, 6, 7, 8, 9 -> value as String
            // Keeps only the digits 0-9
            3 -> (value as String).filter { it in '0'..'9' }
            4 -> value as Int
            5 -> value as LocalDate
            else -> throw NoWhenBranchMatchedException()
        }
        fieldValues[field] = converted
        // Submitting is possible once every field has a value
        uiState.update { state ->
            state.copy(canSubmit = fieldValues.all { it.value != null })
        }
    }
}
