/*
 * Column-scoped sheet body that shows only the organizer resale header for the given
 * OrganizerResale and does not use the column scope it receives.
 */
package app.listing.compose

import com.dallaza.android.core.model.event.OrganizerResale
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.seller.ui.OrganizerResaleHeader

class OrganizerResaleSheetContent(private val organizerResale: OrganizerResale) :
    @Composable ColumnScope.() -> Unit {
    @Composable
    public override operator fun invoke(scope: ColumnScope): Unit {
        OrganizerResaleHeader(organizerResale)
    }
}
