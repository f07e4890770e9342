/*
 * Forwards each ID it receives unchanged to the wrapped callback.
 */
package app.profile.nav

import com.dallaza.android.core.model.id.ID

class IdCallback(
    val callback: (ID) -> Unit,
) : (ID) -> Unit {
    override fun invoke(id: ID) {
        callback(id)
    }
}
