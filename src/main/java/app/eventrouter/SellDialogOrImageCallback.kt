/*
 * Serves two unrelated uses picked by kind: kind 0 shows the sell dialog for an Event, and other
 * kinds show or hide an ImageView for a Bitmap that may be null.
 */
package app.eventrouter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.event.view.event.EventFragment

class SellDialogOrImageCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as EventFragment
                p1 as Event
                val dialogFragment =
                    fragment.childFragmentManager.findFragmentByTag("sell_dialog")
                // The dialog is shown only when no fragment is tagged "sell_dialog", so repeated
                // calls do not stack a second dialog.
                if (dialogFragment == null) {
                    fragment.sellEntryPointProvider
                        .createFragment(p1)
                        .show(
                            fragment.childFragmentManager,
                            "sell_dialog",
                        )
                }
            }

            else -> {
                val view = target as ImageView
                // The nullable cast accepts null, which hides the view instead of failing.
                p1 as Bitmap?
                if (p1 == null) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                    view.setImageBitmap(p1)
                }
            }
        }
    }
}
