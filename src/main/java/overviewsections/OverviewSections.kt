package overviewsections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.dallaza.R
import oi.GalsaVik
import sellmodel.DraftRepository

// The sell flow overview's sections: each a row with its title and the draft's value (or what is
// still missing), which opens the step that sets it.

@Composable
private fun OverviewRow(title: String, value: String?, onClick: (() -> Unit)? = null) {
    val modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(title)
        Text(value ?: stringResource(R.string.sell_overview_missing), color = if (value == null) Color(0xFFB00020) else Color.Unspecified)
    }
}

@Composable
private fun OverviewNotice(text: String) {
    Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp).background(Color(0xFFFFF3CD)).padding(12.dp)) {
        Text(text, color = Color(0xFF5C4400))
    }
}

@Composable
fun EventSection(hasEvent: Boolean, draft: Draft, onClick: () -> Unit) =
    OverviewRow(stringResource(R.string.sell_overview_event), if (hasEvent) draft.event?.title else null, onClick)

@Composable
fun UnverifiedEventNoticeSection() = OverviewNotice(stringResource(R.string.sell_overview_unverified_event))

@Composable
fun TicketTypeSection(draft: Draft, onClick: () -> Unit) =
    OverviewRow(stringResource(R.string.sell_overview_ticket_type), draft.eventType?.title, onClick)

@Composable
fun TicketsSection(draft: Draft, onClick: () -> Unit) {
    val count = draft.entranceTicketsForSale().size
    OverviewRow(
        stringResource(R.string.sell_overview_tickets),
        if (count == 0) null else pluralStringResource(R.plurals.sell_overview_ticket_count, count, count),
        onClick,
    )
}

@Composable
fun DescriptionSection(description: String?, draft: Draft, onClick: () -> Unit) =
    OverviewRow(
        stringResource(R.string.sell_overview_description),
        description ?: if (draft.isDescriptionRequired == true) null else stringResource(R.string.sell_overview_optional),
        onClick,
    )

@Composable
fun OriginalPriceSection(price: Money?, draft: Draft, repository: DraftRepository, onClick: () -> Unit) =
    OverviewRow(
        stringResource(R.string.sell_overview_original_price),
        price?.format() ?: if (repository.requiresOriginalPrice(draft)) null else stringResource(R.string.sell_overview_optional),
        onClick,
    )

@Composable
fun SellingPriceSection(price: Money?, draft: Draft, repository: DraftRepository, onClick: () -> Unit) =
    OverviewRow(
        stringResource(R.string.sell_overview_selling_price),
        price?.format() ?: if (repository.requiresSellingPrice(draft)) null else stringResource(R.string.sell_overview_optional),
        onClick,
    )

@Composable
fun TicketTransferSection(draft: Draft, onClick: () -> Unit) =
    OverviewRow(stringResource(R.string.sell_overview_delivery), draft.ticketIssuanceMethod?.name, onClick)

@Composable
fun TicketTransferNoticeSection() = OverviewNotice(stringResource(R.string.sell_overview_transfer_notice))

@Composable
fun ThickSeparatorSection() = Box(Modifier.fillMaxWidth().height(8.dp).background(Color(0xFFEEEEEE)))

@Composable
fun PhoneSection(draft: Draft, onClick: () -> Unit) =
    OverviewRow(stringResource(R.string.sell_overview_phone), draft.seller?.phone?.takeIf { draft.seller?.isPhoneVerified == true }, onClick)

@Composable
fun ResidencySection(residency: String?, onClick: () -> Unit) =
    OverviewRow(stringResource(R.string.sell_overview_residency), residency, onClick)

@Composable
fun BankSection(account: GalsaVik?, hasPayoutMethod: Boolean?, onClick: () -> Unit) =
    OverviewRow(
        stringResource(R.string.sell_overview_bank),
        if (account != null && hasPayoutMethod == true) stringResource(R.string.sell_overview_done) else null,
        onClick,
    )

@Composable
fun NetworkErrorSection(onRetry: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.sell_overview_network_error))
        Button(onClick = onRetry) { Text(stringResource(R.string.sell_overview_retry)) }
    }
}

/** The sell-privately switch, on while [message] (the private draft's known buyer) is given: [onConditionUpdated] gets each new checked state. */
@Composable
fun SellPrivatelyCardComponent(message: String?, onConditionUpdated: (Boolean) -> Unit) {
    var checked by remember(message) { mutableStateOf(message != null) }
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(R.string.sell_overview_sell_privately))
            if (message != null) Text(message)
        }
        Switch(checked = checked, onCheckedChange = { checked = it; onConditionUpdated(it) })
    }
}
