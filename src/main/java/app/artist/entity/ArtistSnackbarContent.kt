/*
 * Composable lambda that shows a blank-titled ScreenScaffold screen, with dismissAction as its
 * back handler, only while the state is loading or error; in any other state it draws nothing.
 */
package app.artist.entity

import androidx.compose.runtime.Composable
import app.dialog.ScreenScaffold

fun ArtistSnackbarContent(
    viewState: ArtistEntityPageState.ArtistEntityState,
    dismissAction: () -> Unit
): @Composable () -> Unit = {
    if (viewState is ArtistEntityPageState.ArtistEntityState.ArtistPageLoading ||
        viewState is ArtistEntityPageState.ArtistEntityState.ArtistError
    ) {
        ScreenScaffold.screen(title = "", onBackClick = dismissAction)
    }
}
