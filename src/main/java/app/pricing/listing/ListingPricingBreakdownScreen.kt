/*
 * Shows a listing's price breakdown in Compose. ListingPricingBreakdownScreen asks its view model
 * to load data for the given listing, hash and quantity. It then renders the collected UI state
 * inside an OrganizerSection. PricingBreakdown lays out a ListingPriceBreakdown as a title, an
 * optional linked description, one PricingInfoRow per item and an optional linked footer.
 * PricingInfoRow picks one of two layouts: total items get a separator and a stacked description,
 * and other items get a single row with an optional tooltip icon.
 */
package app.pricing.listing

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.eventdetail.divider as Separator
import app.eventdetail.titledSection as TitledSection
import app.braredor.OrganizerSection
import theme.SolarTheme as ThemeLocals
import theme.SolarTheme.colors
import theme.SolarTheme.typography
import richtext.LinkText
import richtext.linkTarget
import app.ui.tooltip.TextTooltip
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.pricing.ListingPriceBreakdown
import kotlinx.coroutines.launch

@Composable
internal fun ListingPricingBreakdownScreen(
    viewModel: ListingPricingBreakdownViewModel = hiltViewModel(),
    listingId: ID,
    listingHash: String,
    quantity: Int,
    onLinkClicked: (String) -> Unit,
) {
    // Keyed on listingId, listingHash and quantity, so a change to any of them triggers another
    // load.
    LaunchedEffect(listingId, listingHash, quantity) {
        // This runs in the effect's coroutine, so when a key changes the running load is cancelled
        // before the new one starts.
        viewModel.load(listingId, listingHash, quantity)
    }
    // Each new value of uiState recomposes the screen with the latest state.
    val uiState by viewModel.uiState.collectAsState()
    OrganizerSection {
        ListingPricingBreakdownContent(uiState, viewModel, listingId, listingHash, quantity, onLinkClicked)
    }
}

/**
 * @param priceBreakdown the [ListingPriceBreakdown] to display.
 * @param onLinkClicked will be called when one of the links is clicked within the description or footer of the breakdown.
 */
@Composable
fun PricingBreakdown(priceBreakdown: ListingPriceBreakdown, onLinkClicked: (String) -> Unit) {
    OrganizerSection {
        Box(Modifier.fillMaxWidth()) {
            Column {
                TitledSection(title = priceBreakdown.title)
                // The 16dp spacing separates the description, each item row and the footer. The
                // footer's own 8dp top padding then leaves 24dp above it.
                Column(Modifier.padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // A null description emits nothing, so the first item row sits directly at the
                    // top of this column.
                    priceBreakdown.description?.let { description ->
                        LinkText(
                            modifier = Modifier,
                            text = description,
                            style = typography.body.copy(color = colors.textSecondary),
                            linkColor = colors.link,
                            onLinkClick = { linkTarget(description)?.let(onLinkClicked) },
                        )
                    }
                    // Items render in list order, and each row decides for itself whether it uses
                    // the total layout.
                    priceBreakdown.items.forEach { item -> PricingInfoRow(item = item) }
                    priceBreakdown.footer?.let { footer ->
                        LinkText(
                            modifier = Modifier.padding(top = 8.dp),
                            text = footer,
                            style = typography.smallBody.copy(color = colors.textSecondary),
                            linkColor = colors.link,
                            onLinkClick = { linkTarget(footer)?.let(onLinkClicked) },
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PricingInfoRow(
    modifier: Modifier = Modifier,
    item: ListingPriceBreakdown.PriceBreakdownItem,
) {
    // Total items take a different layout from ordinary rows, and the modifier parameter is only
    // applied in the non-total branch.
    if (item.isTotal) {
        // The separator is drawn above every item flagged as total, wherever it appears in the
        // list.
        Separator()
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            // Weighting the title takes up the row's spare width and pushes the amount to the end.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f),
                    style = ThemeLocals.typography.body,
                    color = ThemeLocals.colors.textPrimary,
                )
                Text(text = item.amount.format(), style = ThemeLocals.typography.body, color = ThemeLocals.colors.textPrimary)
            }
            item.description?.let {
                // The 4dp top padding adds to the column's 4dp spacing, so the description sits
                // 8dp below the title row.
                Text(text = it, modifier = Modifier.padding(top = 4.dp), style = ThemeLocals.typography.smallBody, color = ThemeLocals.colors.textSecondary)
            }
        }
    } else {
        // The 24dp minimum height keeps rows with and without the info icon at the same height.
        Row(modifier = modifier.fillMaxWidth().defaultMinSize(minHeight = 24.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = item.title,
                style = typography.body,
                color = colors.textPrimary,
            )
            val description = item.description
            if (description != null) {
                // Tooltip state and scope are remembered per row, and only for rows that have a
                // description.
                val tooltipState = rememberTooltipState()
                val scope = rememberCoroutineScope()
                // With enableUserInput false, the TooltipBox does not react to long-press or hover
                // itself, so tapping the icon is what shows the tooltip.
                TooltipBox(
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                    tooltip = { TextTooltip(description) },
                    state = tooltipState,
                    modifier = Modifier.padding(start = 4.dp),
                    focusable = false,
                    enableUserInput = false,
                ) {
                    Icon(
                        modifier = Modifier.clickable { scope.launch { tooltipState.show(MutatePriority.Default) } },
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null,
                        tint = colors.textSecondary,
                    )
                }
            }
            // The weight gives the amount all remaining width, and TextAlign.End right-aligns it,
            // so the title and icon keep their natural width on the left.
            Text(
                text = item.amount.format(),
                modifier = Modifier.weight(1f),
                style = typography.body,
                color = colors.textPrimary,
                textAlign = TextAlign.End,
            )
        }
    }
}
