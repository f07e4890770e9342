package app.importfile

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.categorize.CategorizeImportedTicketIntentFactory
import com.dallaza.android.core.model.id.ID

/**
 * An imported file that still needs its details (NewTicketsActivity's "imported/{fileId}" route):
 * "Add details" opens the re-categorize page for the file's first ticket; once that page reports
 * RESULT_OK, ticketViewerNavigator closes this page. The file id is the route's "fileId" when none
 * is given.
 */
@Composable
fun TicketViewerScreen(
    fileId: ID?,
    backButtonHandler: () -> Unit,
    ticketViewerNavigator: () -> Any?,
    context: CategorizeImportedTicketIntentFactory,
) {
    val id = fileId
        ?: (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString("fileId")?.let(::ID)
    val categorize = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) ticketViewerNavigator()
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = backButtonHandler) { Text("Back") }
        Text("This imported file needs its ticket details")
        if (id != null) {
            TextButton(onClick = { categorize.launch(context.create(0, id)) }) { Text("Add details") }
        }
    }
}
