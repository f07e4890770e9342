/*
 * Launches a coroutine in viewModelScope that calls the model's invalidate().
 */
package app.venue.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun EventInfoViewModel.invalidateCaches() {
    viewModelScope.launch {
        model.invalidate()
    }
}
