/*
 * A venue for a new event: either a known one with its ID and name, or Unknown.
 */
package newevent.ui

import com.dallaza.android.core.model.id.ID

sealed interface Venue2 {
    data class Known(val id: ID, val name: String): Venue2
    data object Unknown: Venue2
}
