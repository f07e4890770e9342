/*
 * Packs five unrelated actions into one function object. Kind 0 looks up tickets by id on a
 * database connection, and the other four kinds refresh, dismiss, finish or navigate in the UI.
 * Both target and the argument are cast to the types the chosen kind expects, so a mismatched pair
 * throws ClassCastException when the object is invoked. Kind 0 returns a list of ticket rows, and
 * every other kind returns Unit.
 */
package app.data

import android.app.Activity
import androidx.navigation.NavHostController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.sell.confirmation.SellPrivatelyBottomsheetFragment
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.categorize_imported_ticket.CategorizeImportedTicketActivity
import com.dallaza.android.feature.sell.sale.TicketsForSaleFragment

/** Runs one of several unrelated callbacks, chosen by [kind], against [target]. */
class ImportedFilesCallback(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val ticketId = target as String
            val connection = value as SQLiteConnection
            val statement = connection.prepare("SELECT * FROM imported_ticket WHERE id = ?")
            try {
                statement.bindText(1, ticketId)
                // getColumnIndexOrThrow makes a missing column fail at once instead of returning
                // -1.
                val columnIndices = mapOf(
                    "id" to getColumnIndexOrThrow(statement, "id"),
                    "download_path" to getColumnIndexOrThrow(statement, "download_path"),
                    "local_file_name" to getColumnIndexOrThrow(statement, "local_file_name"),
                    "preview_file_name" to getColumnIndexOrThrow(statement, "preview_file_name"),
                    "file_id" to getColumnIndexOrThrow(statement, "file_id")
                )
                val list = mutableListOf<ImportedTicketRow>()
                // Every matching row is collected, so the result is an empty list when no ticket
                // has that id.
                while (statement.step()) {
                    list += ImportedTicketRow(
                        ticketId = statement.getText(columnIndices["id"]!!),
                        downloadPath = statement.getText(columnIndices["download_path"]!!),
                        localFileName = if (statement.isNull(columnIndices["local_file_name"]!!)) null else statement.getText(columnIndices["local_file_name"]!!),
                        previewFileName = if (statement.isNull(columnIndices["preview_file_name"]!!)) null else statement.getText(columnIndices["preview_file_name"]!!),
                        fileId = statement.getText(columnIndices["file_id"]!!)
                    )
                }
                list
            } finally {
                statement.close()
            }
        }
        1 -> {
            val fragment = target as TicketsForSaleFragment
            // Passing true shows the swipe-refresh spinner and passing false hides it.
            fragment.viewBinding.swipeRefresh.isRefreshing = value as Boolean
            Unit
        }
        2 -> {
            val bottomSheet = target as SellPrivatelyBottomsheetFragment
            // The cast only checks that the argument is Unit; the value itself is never used.
            value as Unit
            bottomSheet.dismiss()
            Unit
        }
        3 -> {
            val activity = target as CategorizeImportedTicketActivity
            // Only the argument's type is checked, so any Boolean, true or false, sets RESULT_OK
            // and finishes the activity.
            value as Boolean
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            Unit
        }
        else -> {
            // Any kind outside 0 to 3 lands here. For example, a raw value of "42" gives the route
            // ticketSeatingDetails/42.
            val navController = target as NavHostController
            val id = value as ID
            navController.navigate("ticketSeatingDetails/{ticketId}".replace("{ticketId}", id.raw))
            Unit
        }
    }
}
