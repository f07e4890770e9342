/*
 * Composable that draws the back-navigating top app bar, titled with the file name from the UI
 * state, which is null while no file is loaded, and using the import click as its action.
 */
package app.importfile

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import app.dialog.ContentVariant
import app.ui.appbar.TopAppBarWithBack

private class ImportedFileContentLambda(private val state: ImportedFileViewModel.UiState, private val onImportClick: () -> Unit, private val scaffoldState: TopAppBarScrollBehavior) {
    @Composable
    operator fun invoke() = TopAppBarWithBack(
        title = state.file?.name,
        actions = onImportClick,
        actionsForegroundStyle = ContentVariant.PrimaryVariant,
        scaffoldState = scaffoldState
    )
}
