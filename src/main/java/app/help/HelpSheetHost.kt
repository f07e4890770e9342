/*
 * Shows a listing's pricing breakdown in a full-height modal bottom sheet placed inside
 * OrganizerSection. It keeps the host's context so that links tapped in the breakdown can be
 * opened through openUrl. The sheet's dismiss request calls onDismiss.
 */
package app.help

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.braredor.OrganizerSection
import app.listing.ListingPricingSheet
import app.pricing.listing.ListingPricingBreakdownScreen
import browser.openUrl
import com.dallaza.android.core.model.id.ID
import theme.SolarColorScheme as AppColors
import theme.LocalSolarColors as LocalAppColors

public class HelpSheetHost public constructor(
    public val context: Context,
) : ListingPricingSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    public override fun showSheet(
        id: ID?,
        listingHash: String,
        isEligibleForBundle: Int,
        onDismiss: () -> Unit
    ) {
        OrganizerSection {
            // skipPartiallyExpanded makes the sheet open straight to full height, with no
            // half-height stop.
            val sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
            )
            val appColors: AppColors = LocalAppColors.current
            // The content requires a non-null id, and a null id throws when the sheet composes.
            // isEligibleForBundle is passed on as the quantity, and the link handler is remembered
            // once per host instance.
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = sheetState,
                containerColor = appColors.surface,
                content = {
                    ListingPricingBreakdownScreen(
                        listingId = id!!,
                        listingHash = listingHash,
                        quantity = isEligibleForBundle,
                        onLinkClicked = remember(this@HelpSheetHost) {
                            // Opens the received URL with ACTION_VIEW.
                            { url: String -> openUrl(context, url) }
                        }
                    )
                }
            )
        }
    }
}
