/*
 * Routes one call by kind. Kind 0 sets the fragment's toolbar title from a string resource id,
 * kind 1 forwards an ID to a wrapped callback, and any other kind returns a singleton of the
 * renderer's resolver paired with the given form entry. Target and argument are cast according to
 * kind, so a mismatch throws ClassCastException.
 */
package app.preview

import app.forms.FormFieldEntry
import app.otp.SecondaryButtonRenderer
import app.utils.singletonOf
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.share.ticket.AcceptSharedTicketFragment

class ForwardingFunction(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val fragment = target as AcceptSharedTicketFragment
                val titleRes = p1 as Int
                fragment.binding.toolbar.title = fragment.getString(titleRes)
                Unit
            }
            1 -> {
                (target as (ID) -> Unit).invoke(p1 as ID)
                Unit
            }
            else -> singletonOf(Pair((target as SecondaryButtonRenderer).resolver, p1 as FormFieldEntry))
        }
    }
}
