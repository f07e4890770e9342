/*
 * Shows an event's favorites as a tappable summary card that opens the same summary in a
 * full-height bottom sheet. FavoritesScreen starts a one-time fetch through the view model's
 * repository on the IO dispatcher, writes the result into the view model's state flow, and renders
 * FavoritesContent once that state becomes Content. FavoritesContent keeps its own showSheet flag:
 * tapping the card sets it, which composes FavoritesBottomSheet, and dismissing the sheet clears
 * it. The sheet's body is FavoritesContent again, given the same favorites and callbacks.
 */
package app.favorites2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.image.GlideImageComposables
import com.dallaza.android.core.model.id.ID
import social.EventFavorites as EventFavorites2
import theme.LocalSolarColors
import theme.LocalSolarTypography
import kotlinx.coroutines.withContext

@Composable
fun FavoritesScreen(
    modifier: Modifier,
    id: ID,
    onProfileTapped: (String) -> Unit,
    onShareEventClick: () -> Unit,
    viewModel: FavoritesViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so this runs once when the screen enters composition; a later change of id
    // does not run it again.
    // FavoritesViewModel has no loader member: the event's favorites are fetched here and shown once loaded.
    LaunchedEffect(Unit) { withContext(viewModel.coroutineDispatchers.io) { viewModel.repository.fetchEventFavorites(id) }.onSuccess { viewModel.mutableState.value = FavoritesViewModel.State.Content(it) } }

    // While the state is Hidden, which is the view model's initial value and stays so unless the
    // fetch succeeds, the screen draws nothing.
    when (val state = viewModel.state.collectAsState().value) {
        FavoritesViewModel.State.Hidden -> {}
        is FavoritesViewModel.State.Content -> {
            FavoritesContent(
                modifier = modifier,
                favorites = state.favorites,
                onProfileTapped = onProfileTapped,
                onPrimaryClick = onShareEventClick,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoritesBottomSheet(
    favorites: EventFavorites2,
    onProfileTapped: (String) -> Unit,
    onShareEventClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The title bar receives this scope and the sheet state, and the scope stays alive only while
    // this sheet is in composition.
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open, and reopen, straight to full
    // height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // An empty dragHandle lambda means no handle is drawn above the content.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalSolarColors.current.surface,
        dragHandle = {},
    ) {
        Scaffold(
            topBar = {
                EventFavoritesBottomSheetTitle(
                    scope = scope,
                    sheetState = sheetState,
                    onDismiss = onDismiss,
                )
            },
        ) {
            FavoritesContent(
                modifier = Modifier,
                favorites = favorites,
                onProfileTapped = onProfileTapped,
                onPrimaryClick = onShareEventClick,
            )
        }
    }
}

@Composable
fun FavoritesContent(
    modifier: Modifier,
    favorites: EventFavorites2,
    onProfileTapped: (String) -> Unit,
    onPrimaryClick: () -> Unit,
) {
    // Remembered per FavoritesContent instance, so the card and any copy of it inside the sheet
    // each track their own open flag.
    var showSheet by remember { mutableStateOf(false) }
    if (showSheet) {
        FavoritesBottomSheet(
            favorites = favorites,
            onProfileTapped = onProfileTapped,
            onShareEventClick = onPrimaryClick,
            onDismiss = { showSheet = false },
        )
    }

    // The card shows at most the first three avatars, so a list of five shows only the first
    // three. A null summary or null avatar list gives null here, and the avatar row then stays
    // empty.
    val avatars = favorites.summary?.avatars?.take(3)

    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .border(BorderStroke(1.dp, LocalSolarColors.current.border), RoundedCornerShape(20.dp))
                .clickable { showSheet = true },
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Avatars overlap each other
                Row(
                    horizontalArrangement = Arrangement.spacedBy((-24).dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    avatars?.forEach { avatar ->
                        Box(
                            modifier = Modifier
                                .size(42.dp)
                                .clip(CircleShape)
                                .background(LocalSolarColors.current.surface),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The same placeholder drawable is used both while an avatar loads and
                            // when it fails to load.
                            GlideImageComposables.GlideImage(
                                model = avatar,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(40.dp)
                                    .clip(CircleShape),
                                contentScale = ContentScale.Crop,
                                loadingPlaceholder = R.drawable.carousel_placeholder,
                                errorPlaceholder = R.drawable.carousel_placeholder,
                            )
                        }
                    }
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each count serves both as the plural quantity and as the format argument.
                    // Both phrases are always shown, even when a count is zero, joined by " · ".
                    Text(
                        text = listOf(
                            pluralStringResource(
                                R.plurals.friends_sheet_interested_text,
                                favorites.totalInterestedCount,
                                favorites.totalInterestedCount,
                            ),
                            pluralStringResource(
                                R.plurals.friends_sheet_attending_text,
                                favorites.totalAttendingCount,
                                favorites.totalAttendingCount,
                            ),
                        )
                            .joinToString(separator = " · "),
                        color = LocalSolarColors.current.textPrimary,
                        style = LocalSolarTypography.current.bodyEmphasised,
                    )

                    // The secondary line is drawn only when both the summary and its message are
                    // non-null.
                    favorites.summary?.message?.let {
                        Text(
                            text = it,
                            color = LocalSolarColors.current.textSecondary,
                            style = LocalSolarTypography.current.smallBody,
                        )
                    }
                }
            }
        }
    }
}
