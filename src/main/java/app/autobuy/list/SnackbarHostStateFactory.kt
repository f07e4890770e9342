package app.autobuy.list

import androidx.compose.material3.SnackbarHostState

/** Makes the snackbar host state that a screen remembers across recompositions. */
object SnackbarHostStateFactory {
    fun create(): SnackbarHostState = SnackbarHostState()
}
