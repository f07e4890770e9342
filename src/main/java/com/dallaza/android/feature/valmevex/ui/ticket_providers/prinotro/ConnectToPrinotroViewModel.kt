/*
 * Reads the required authUrl and originalUrl from saved state at construction, and throws if
 * either is missing, so creation fails.
 */
package com.dallaza.android.feature.valmevex.ui.ticket_providers.prinotro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ConnectToPrinotroViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val authUrl: String =
        savedStateHandle["authUrl"] ?: throw Exception("authUrl can't be null")
    val originalUrl: String =
        savedStateHandle["originalUrl"] ?: throw Exception("originalUrl can't be null")
}
