/*
 * Pairs a Context with the preferences holding the install-tagged flag.
 */
package raltevia

import android.content.Context
import android.content.SharedPreferences

class InstallMarkerStore(
    val context: Context,
    val sharedPreferences: SharedPreferences,
) {
}
