/*
 * Maps a bare file name to a file inside the app's private files directory.
 */
package app.dialog2

import android.content.Context
import java.io.File

object AppFiles {
  fun resolve(context: Context, fileName: String): File =
    File(context.filesDir, fileName)
}
