/*
 * Lays out the raffle screen and formats its event text. RaffleScreen builds a Scaffold whose top
 * bar, content and snackbar host share one remembered snackbar state and one leave-button
 * visibility flag. RaffleDetailsSection shows price and event info, with a formatted location and
 * dates, above the caller's content.
 */
package raffle2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.autobuy.list.SnackbarHostStateFactory
import androidx.compose.ui.platform.LocalContext
import app.dateformat.DateFormatter
import app.dateformat.RelativeDateFormatter
import images.rememberImageLoader
import app.tracking2.TrackingSinks
import com.dallaza.android.raffle.ui.RaffleContentLambda
import com.dallaza.android.raffle.ui.RaffleViewModel
import raffle.Raffle

@Composable
fun RaffleDetailsSection(
    raffle: Raffle,
    onShowPriceBreakdown: () -> Unit,
    content: @Composable () -> Unit
) {
    Column {
        TicketPriceInfo(
            avatarUrl = raffle.sellerAvatarUrl,
            organizer = raffle.sellerFirstName,
            quantity = raffle.sellerSuccessfullySoldCount,
            eventName = raffle.eventName,
            subtitle = raffle.eventTypeName,
            showIcon = raffle.listingHasSecureSwap,
            label = formatRaffleLocation(raffle),
            description = formatRaffleDates(raffle),
            ticketPrice = raffle.totalPrice,
            originalTicketPrice = raffle.originalPrice,
            onShowPriceBreakdown = onShowPriceBreakdown
        )

        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            content()
        }
    }
}

@Composable
fun RaffleScreen(
    user: TrackingSinks,
    perUserRaffleId: String,
    navigateBack: Function0<Unit>,
    navigateToCart: Function0<Unit>,
    onLeaveRaffle: Function0<Unit>,
    onShowDetails: Function0<Unit>,
    onShowPriceBreakdown: Function0<Unit>,
    viewModel: RaffleViewModel
) {
    // Both remembers have no key, so this state lasts while RaffleScreen stays in composition and
    // is shared by the three scaffold slots below.
    val snackBarHostState = remember { SnackbarHostStateFactory.create() }
    val showLeaveButton = remember { mutableStateOf(true) }

    Scaffold(
        topBar = { RaffleDialogContent(showLeaveButton, navigateBack, onShowDetails)() },
        content = { RaffleContentLambda(viewModel, onLeaveRaffle, user, perUserRaffleId, snackBarHostState, navigateBack, onShowPriceBreakdown, showLeaveButton, navigateToCart).invoke(it) },
        snackbarHost = { RaffleScaffoldContent(snackBarHostState)() }
    )
}

@Composable
fun formatRaffleDates(raffle: Raffle): String {
    // The formatter is rebuilt only when the context changes.
    val relativeFormatter = LocalContext.current.let { remember(it) { RelativeDateFormatter(DateFormatter(it)) } }
    val dateFormatter = rememberImageLoader()
    val start = raffle.validityStartDate
    val end = raffle.validityEndDate

    // A full validity range wins, then event-type dates, then event dates; for example, if
    // validityStartDate is set but validityEndDate is null, the first branch is skipped and the
    // event-type start date is checked next.
    return when {
        start != null && end != null -> dateFormatter.formatDateRange(start, end, true)
        raffle.eventTypeStartDate != null -> {
            relativeFormatter.formatRelative(
                raffle.eventTypeStartDate,
                raffle.eventTypeEndDate
            )
        }
        else ->{
            relativeFormatter.formatRelative(
                raffle.eventStartDate,
                raffle.eventEndDate
            )
        }

    }
}

@Composable
fun formatRaffleLocation(raffle: Raffle): String {
    val cityName = raffle.eventLocationCityName
    val locationName = raffle.eventLocationName

    return when {
        // For locationName "Arena" and cityName "Lyon" this yields "Arena, Lyon", with a null city
        // just "Arena", and with both null an empty string.
        locationName != null -> "$locationName${if (cityName != null) ", $cityName" else ""}"
        cityName != null -> cityName
        else -> ""
    }
}
