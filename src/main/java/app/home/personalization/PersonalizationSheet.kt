/*
 * Shows two modal bottom sheets. CitySheet opens at full height with no drag handle, and fills
 * itself from PersonalizationModalContent only when a search sheet is given. PersonalizationSheet
 * shows a logo, a heading, four action rows and a closing button in a scrolling column. Every tap
 * there runs through the same sheetState and coroutine scope: the sheet animates away first, and
 * only then does control pass to the caller's callback.
 */
package app.home.personalization

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.citypicker.FeedTopLocationBarViewModel
import app.eventdetail.titledSection as SectionTitle
import app.eventdetail.TextRow
import app.search.compose.SearchSheet
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonVariant
import app.ui.leading.Variant.Icon
import app.ui.leading.Variant
import kotlinx.coroutines.launch
import theme.LocalSolarColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CitySheet(
    searchSheet: SearchSheet?,
    viewModel: FeedTopLocationBarViewModel,
    onDismiss: () -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-open stop when it is dragged down.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalSolarColors.current.surface,
        dragHandle = {},
    ) {
        // The value returned by PersonalizationModalContent is called with the sheet's ColumnScope
        // receiver. When searchSheet is null the sheet still opens, but it stays empty.
        searchSheet?.let { PersonalizationModalContent(it, viewModel, onDismiss)(this) }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PersonalizationSheet(
    onPickCity: () -> Unit,
    onFollowFaves: () -> Unit,
    onUpdateNotifications: () -> Unit,
    onDismiss: () -> Unit,
    onConnectSpotify: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is tied to the composition, so any hide job launched from it is cancelled if the
    // sheet leaves composition.
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalSolarColors.current.surface,
    ) {
        // Vertical scrolling keeps the lower rows and the button reachable when the content is
        // taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // fillMaxWidth fixes the width before size(80.dp) applies, so only the height becomes
            // 80dp. On a 360dp-wide sheet, the image box is 312dp wide after the 24dp side
            // padding, and Fit centres the logo inside it.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(top = 8.dp)
                    .size(80.dp),
                painter = painterResource(id = R.drawable.logo_no_text_color),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
            SectionTitle(
                title = stringResource(R.string.header),
                subtitle = stringResource(R.string.subtitle),
            )
            // Each action hides the sheet first and runs its callback once hiding has finished.
            TextRow(
                leading = Icon(R.drawable.ticket_icon_pink),
                title = stringResource(R.string.location_title),
                subtitle = stringResource(R.string.location_subtitle),
                onClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onPickCity() } },
            )
            // invokeOnCompletion also runs when the hide job is cancelled or throws, so the
            // callback fires even if the animation does not finish.
            TextRow(
                leading = Icon(R.drawable.users_icon),
                title = stringResource(R.string.artists_title),
                subtitle = stringResource(R.string.artists_subtitle),
                onClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onFollowFaves() } },
            )
            TextRow(
                leading = Icon(R.drawable.spotify_transparent),
                title = stringResource(R.string.connect_spotify),
                subtitle = stringResource(R.string.spotify_helper_text),
                onClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onConnectSpotify() } },
            )
            TextRow(
                leading = Icon(R.drawable.calendar_icon_pink),
                title = stringResource(R.string.notifications_title),
                subtitle = stringResource(R.string.notifications_subtitle),
                onClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onUpdateNotifications() } },
            )
            Spacer(Modifier.height(16.dp))
            // The closing button uses the same hide-then-callback path and ends in onDismiss.
            // Swiping the sheet away or tapping outside it reaches that same callback through
            // onDismissRequest.
            BigButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                props = ButtonProps(
                    text = stringResource(R.string.cta),
                    weight = ButtonVariant.Secondary,
                    onClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } },
                )
            )
            // Bottom spacing keeps the button clear of the sheet's lower edge.
            Spacer(Modifier.height(32.dp))
        }
    }
}
