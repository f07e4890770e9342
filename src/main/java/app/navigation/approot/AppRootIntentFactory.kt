/*
 * Builds an Intent aimed at the app root activity. The target screen's route is added as the
 * "route" extra.
 */
package app.navigation.approot

import android.content.Context
import android.content.Intent
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.dallaza.android.core.ui.navigation.ScreenMarker

class AppRootIntentFactory(
  private val context: Context,
) : ScreenMarker {

  fun createIntent(screen: AppRootScreen): Intent =
    AppRootActivity.DEFAULT_FLAGS.let { flags ->
      Intent(context, AppRootActivity::class.java)
        .apply { putExtra("route", screen.route) }
    }

}
