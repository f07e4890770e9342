/*
 * Runs the view model's handleText for the given text on the IO dispatcher in viewModelScope.
 */
package app.venue.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class EventTextHandler(private val viewModel: EventInfoViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.handleText(text) }
    }
}
