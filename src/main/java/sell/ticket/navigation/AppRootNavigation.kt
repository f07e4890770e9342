/*
 * Implements a no-argument callback whose target is cast according to type, so each caller must
 * pair a type with the matching kind of object.
 */
package sell.ticket.navigation

import android.content.Intent
import androidx.navigation.NavController
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment

// Shared action: type 0 opens the sell root screen, any other type opens the bio editor.
class AppRootNavigation(
    private val target: Any,
    private val type: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (type) {
            0 -> {
                val fragment = target as DraftTicketsFragment
                // The intent comes from the fragment's remoteConfig and is started from the
                // hosting activity, so the fragment must be attached when this runs.
                val intent: Intent = fragment.remoteConfig.createIntent(AppRootScreen.Sell)
                fragment.requireActivity().startActivity(intent)
            }
            else -> {
                val navController = target as NavController
                navController.navigate("profile/manage/bio")
            }
        }
    }
}
