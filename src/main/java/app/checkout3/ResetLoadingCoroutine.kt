package app.checkout3

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal suspend fun resetLoading(service: SheetState, isLoading: MutableState<Boolean>) {
    // Cleared only after b() returns normally; if it throws, isLoading is unchanged.
    service.hide().also { isLoading.value = false }
}
