/*
 * Ties cart collection to composition: entering cancels any earlier job and launches start on the
 * main dispatcher in viewModelScope, and leaving cancels it and clears the handle.
 */
package app.checkout.stickybanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Composable
fun StickyCartStartEffect(viewModel: StickyCartBannerContentViewModel) {
    DisposableEffect(Unit) {
        viewModel.collectJob?.cancel()
        viewModel.collectJob = viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
            viewModel.start()
        }
        onDispose {
            viewModel.collectJob?.cancel()
            viewModel.collectJob = null
        }
    }
}
