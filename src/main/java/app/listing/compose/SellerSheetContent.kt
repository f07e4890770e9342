/*
 * Column-scoped sheet body that shows the seller's details, with a close action that calls
 * onDismiss. The column scope passed in goes unused.
 */
package app.listing.compose

import com.dallaza.android.core.model.SaleListing
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.seller.ui.SellerDetails

class SellerSheetContent(private val seller: SaleListing.Seller, private val onDismiss: () -> Unit) :
    @Composable ColumnScope.() -> Unit {
    @Composable
    public override operator fun invoke(scope: ColumnScope): Unit {
        SellerDetails(seller = seller, onClose = onDismiss)
    }
}
