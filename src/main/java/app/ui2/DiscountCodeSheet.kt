/*
 * Lays out the discount code sheet as a Scaffold with a close button in the top bar and a snackbar
 * host. The scaffold's inner padding and every piece of state are passed unchanged to
 * DiscountCodeContent2. The snackbar host state comes from the caller, so whoever holds it can
 * show messages here.
 */
package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

@Composable
fun DiscountCodeSheet(
    viewModel: DiscountCodeViewModel,
    onBackClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
    state: State<DiscountCodeOperationState>,
    focusRequester: FocusRequester,
    discountCode: MutableState<String>,
    focusManager: FocusManager,
    isLoading: Boolean,
) {
    Scaffold(
        topBar = {
            IconButton(onClick = onBackClick) {
                // A null content description gives the close icon no spoken label of its own.
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
    ) { paddingValues ->
        DiscountCodeContent2(
            paddingValues = paddingValues,
            state = state,
            focusRequester = focusRequester,
            discountCode = discountCode,
            focusManager = focusManager,
            isLoading = isLoading,
            viewModel = viewModel,
        )
    }
}
