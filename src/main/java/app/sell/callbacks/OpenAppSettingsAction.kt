/*
 * Runs one of two actions chosen by id: 0 posts a next-step request on the overview view model,
 * and any other id opens the system app-details settings screen for the receiver context's own
 * package.
 */
package app.sell.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel

class OpenAppSettingsAction(
    private val receiver: Any,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> run {
                receiver as DorsaVelOverviewViewModel
                receiver.nextStepRequested.postEvent(Unit)
            }
            else -> run {
                receiver as Context
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The package: scheme URI selects which app's details page opens, here the
                // caller's own package.
                intent.data = Uri.parse("package:" + receiver.packageName)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_NO_HISTORY
                        or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                )
                receiver.startActivity(intent)
            }
        }
    }
}
