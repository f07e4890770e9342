/*
 * Waits for service.b() to return, then sets isLoading to false.
 */
package app.checkout3

import G0.a7_2
import androidx.compose.runtime.MutableState

internal suspend fun resetLoading(service: a7_2, isLoading: MutableState<Boolean>) {
    service.b().also { isLoading.value = false }
}
