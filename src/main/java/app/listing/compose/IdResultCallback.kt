/*
 * Wraps an (ID) -> Unit lambda and passes each ID to it unchanged.
 */
package app.listing.compose

import com.dallaza.android.core.model.id.ID

class IdResultCallback(
    private val callback: (ID) -> Unit
) : (ID) -> Unit {
    override operator fun invoke(id: ID) {
        callback(id)
    }
}
