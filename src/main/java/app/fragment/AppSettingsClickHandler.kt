/*
 * Opens the system details page for this app when the notifications banner's action is clicked, in
 * a new task kept out of history and recents.
 */
package app.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class AppSettingsClickHandler(private val context: Context) : Function0<Unit> {
  override fun invoke() {
    Intent().apply {
      action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
      addCategory(Intent.CATEGORY_DEFAULT)
      data = Uri.parse("package:${context.packageName}")
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    }.also { intent ->
      context.startActivity(intent)
    }
  }
}
