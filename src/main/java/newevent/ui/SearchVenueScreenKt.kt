/*
 * Builds the venue search screen as a Scaffold, with a search text field on top and a results body
 * below, both sharing one saveable query state. The view model's state flow is collected, so
 * loading and data changes recompose the body. Each query change starts a search in the view
 * model. Taps on a venue go straight to onResult, and the close action goes to onClose.
 */
package newevent.ui

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun SearchVenueScreen(
    screenModel: SearchVenueViewModel = hiltViewModel(),
    onResult: (SearchVenueScreenResult) -> Unit,
    onClose: () -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Saveable, so the typed query is restored after the screen is recreated, and the effect below
    // then searches it again.
    val queryState = rememberSaveable { mutableStateOf("") }
    val viewModelState = screenModel.state.collectAsState()
    val dataState = viewModelState.value.dataState
    val loading = viewModelState.value.loading

    // Runs a new search whenever the query text changes
    LaunchedEffect(queryState.value) {
        // Also fires once on first composition, so the empty starting query is searched
        // immediately.
        screenModel.search(queryState.value)
    }

    Scaffold(
        topBar = { SearchVenueTextField(onClose = onClose, queryState = queryState) },
        content = {
            SearchVenueContent(
                showProgress = loading,
                resultState = viewModelState,
                searchState = dataState,
                onVenueClick = onResult,
                queryState = queryState,
                snackbarState = snackbarHostState
            )
        }
    )
}
