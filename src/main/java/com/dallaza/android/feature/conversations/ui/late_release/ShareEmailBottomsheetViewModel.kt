/*
 * Holds the state of a form with an address field and a repeat field, and sends the address into a
 * conversation. Each edit stores the text with its own validity flag. sendEmails runs in
 * viewModelScope: it marks loading, collects the send call's result stream, then sets either
 * messageSent or error. All changes go through one MutableStateFlow, published as uiState. init
 * pre-fills the first field from cached user details.
 */
package com.dallaza.android.feature.conversations.ui.late_release

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.conversations.SendMessageImpl
import app.factory.CoroutineDispatchers
import app.result2.FetchResult
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import userdetails.GetLoggedInUserDetails
import java.util.regex.Pattern

class ShareEmailBottomsheetViewModel(
    private val repository: SendMessageImpl,
    private val analytics: CoroutineDispatchers,
    userDetails: GetLoggedInUserDetails,
) : ViewModel() {

    data class UIState(
        val email: String = "",
        val emailRepeat: String = "",
        val isEmailValid: Boolean = true,
        val isEmailRepeatValid: Boolean = true,
        val isLoading: Boolean = false,
        val error: String? = null,
        val messageSent: Boolean = false,
    )

    /**
     * Every write goes through update with copy, so each change replaces the whole UIState
     * atomically.
     */
    private val uiStateFlow = MutableStateFlow(UIState())
    val uiState = uiStateFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UIState())

    init {
        /**
         * If there are no cached details or no email, the field stays empty.
         */
        userDetails.getCachedUserDetails()?.email?.let {
            updateEmail(it)
        }
    }

    fun updateEmail(newEmail: String) {
        val isValid = newEmail.isBlank() || Pattern.compile(".+@.+\\..+").matcher(newEmail).matches()
        uiStateFlow.update { it.copy(email = newEmail, isEmailValid = isValid) }
    }

    /** The repeated address, checked as [updateEmail] checks the first. */
    fun updateEmailRepeat(newEmail: String) {
        val isValid = newEmail.isBlank() || Pattern.compile(".+@.+\\..+").matcher(newEmail).matches()
        uiStateFlow.update { it.copy(emailRepeat = newEmail, isEmailRepeatValid = isValid) }
    }

    fun sendEmails(conversationId: ID, message: String) {
        viewModelScope.launch {
            val existingEmail = uiStateFlow.value.email

            // Clears any earlier error before the new request starts.
            uiStateFlow.update { it.copy(isLoading = true, error = null) }

            try {
                // The RxJava 3 source is collected as a Flow. It is called with an empty screenId
                // and no attachments.
                repository.sendMessage(
                    conversationId,
                    screenId = "",
                    message = message,
                    uris = emptyList(),
                ).asFlow().collect { result ->
                    when (result) {
                        is FetchResult.Empty -> {
                            // Empty counts as success here, and messageSent true is what makes the
                            // fragment dismiss.
                            uiStateFlow.update { it.copy(isLoading = false, error = null, messageSent = true) }
                        }
                        is FetchResult.Failure -> {
                            // A failure with no message still yields a non-null error (""), which
                            // differs from the null "no error" state.
                            uiStateFlow.update { it.copy(isLoading = false, error = result.exception.message.orEmpty()) }
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the call or the stream also end loading and set the error the
                // same way.
                uiStateFlow.update { it.copy(isLoading = false, error = e.message.orEmpty()) }
            }
        }
    }
}
