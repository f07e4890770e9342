/*
 * Opens NewTicketsActivity for a file id through a result launcher, so the caller gets the
 * activity's result back.
 */
package app.tickets.root

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.NewTicketsActivity

class OpenTicketsForFile(
    private val activity: Activity,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : (ID) -> Unit {
    override fun invoke(fileId: ID) {
        val intent = Intent(activity, NewTicketsActivity::class.java)
            .putExtra("file_id", fileId)
        launcher.launch(intent, null)
    }
}
