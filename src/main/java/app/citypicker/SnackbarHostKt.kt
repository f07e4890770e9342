/*
 * Draws a top location bar only while the view model's location state is a LoadedLocation, showing
 * an image, the location name and a dropdown opened by tapping the name. The dropdown can ask to
 * show a nearby-location request or a full-height city bottom sheet. Their flags live in
 * SnackbarHost rather than in the dropdown, so each can stay shown after the dropdown closes.
 * Results and dismissals go back through the view model, and a one-time effect hands the snackbar
 * state to observeSnackbarMessages. LabeledIconRow is a menu row with a check mark slot, a label
 * and an optional trailing icon.
 */
package app.citypicker

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHostState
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.citypicker.FeedTopLocationBarViewModel.LocationState.LoadedLocation
import app.compose.actions.NearbyLocationRequest
import app.search.compose.SearchSheet
import theme.SolarCompositionLocals.LocalSolarColorScheme
import theme.SolarCompositionLocals.LocalSolarTypography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SnackbarHost(
    searchSheet: SearchSheet,
    snackbarHostState: SnackbarHostState,
    viewModel: FeedTopLocationBarViewModel = viewModel()
) {
    val location by viewModel.locationStateReadOnly.collectAsState()
    // Resolved here because stringResource is composable and cannot be called inside the effect's
    // coroutine.
    val snackbarMessage = stringResource(R.string.current_location)

    // Keyed on Unit, so the effect starts once on entering composition and is cancelled on
    // leaving; later changes to the message or host state do not restart it.
    LaunchedEffect(Unit) {
        observeSnackbarMessages(
            viewModel = viewModel,
            snackbarHostState = snackbarHostState,
            snackbarMessage = snackbarMessage
        )
    }

    // Copied into a local val because location is a delegated property, which Kotlin cannot smart
    // cast; the local lets the check below treat it as LoadedLocation inside the lambdas too.
    val resolvedLocation = location

    // Any other state renders nothing. State remembered inside this branch is dropped when the
    // location stops being loaded, so every flag starts false again on the next load.
    if (resolvedLocation is LoadedLocation) {
        var showDialog by remember {
            mutableStateOf(false)
        }
        if (showDialog) {
            // The first callback passes the result to the view model; the second clears the flag
            // so the request leaves composition.
            NearbyLocationRequest(
                { viewModel.onNearbyLocationResult(it) },
                { showDialog = false }
            )
        }
        var showBottomSheet by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // Skipping partial expansion makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        if (showBottomSheet) {
            // A dismissal by swipe, back or tapping outside tells the view model first and then
            // clears the flag; the close callback given to CityBottomSheetContent only clears the
            // flag.
            ModalBottomSheet(
                onDismissRequest = {
                    viewModel.onCitySheetDismissed()
                    showBottomSheet = false
                },
                sheetState = sheetState,
                containerColor = LocalSolarColorScheme.current.background,
                dragHandle = { BottomSheetDefaults.DragHandle() }
            ) {
                CityBottomSheetContent(searchSheet, scope, sheetState, viewModel) { showBottomSheet = false }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Bounded to at most 30 by 130 dp; Color.Unspecified keeps the drawable's own colors.
            Icon(
                modifier = Modifier
                    .heightIn(max = 30.dp)
                    .widthIn(max = 130.dp),
                painter = painterResource(2131231739),
                tint = Color.Unspecified,
                contentDescription = null
            )

            var showDropdown by remember { mutableStateOf(false) }
            // The DropdownMenu sits inside this clickable Row so its popup anchors here; a tap
            // reports to the view model, then opens the menu.
            Row(
                modifier = Modifier
                    .clickable(onClick = {
                        viewModel.onLocationBarClicked()
                        showDropdown = true
                    }),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showDropdown) {
                    // Border and shape share 16 dp corners so the outline follows the edge;
                    // compositing surface over background gives an opaque fill even if surface is
                    // translucent.
                    DropdownMenu(
                        expanded = showDropdown,
                        onDismissRequest = { showDropdown = false },
                        modifier = Modifier
                            .sizeIn(minWidth = 240.dp, maxWidth = 240.dp)
                            .border(
                                1.dp,
                                LocalSolarColorScheme.current.onBackground.copy(alpha = 0.06f),
                                RoundedCornerShape(16.dp)
                            ),
                        offset = DpOffset(0.dp, 4.dp),
                        properties = PopupProperties(focusable = true),
                        shape = RoundedCornerShape(16.dp),
                        containerColor = LocalSolarColorScheme.current.surface
                            .compositeOver(LocalSolarColorScheme.current.background),
                        tonalElevation = 0.dp,
                        shadowElevation = 6.dp
                    ) {
                        // Callbacks, in order: open the nearby request, close the dropdown, open
                        // the city sheet.
                        CityDropdownContent(
                            resolvedLocation,
                            viewModel,
                            { showDialog = true },
                            { showDropdown = false },
                            { showBottomSheet = true }
                        )
                    }
                }
                Icon(
                    painter = painterResource(2131231235),
                    contentDescription = null,
                    modifier = Modifier.width(16.dp).height(16.dp),
                    tint = LocalSolarColorScheme.current.onBackground
                )

                // One line of at most 210 dp, so a long name ends in an ellipsis instead of
                // wrapping.
                Text(
                    text = resolvedLocation.locationName,
                    style = LocalSolarTypography.current.body,
                    color = LocalSolarColorScheme.current.onBackground,
                    modifier = Modifier.padding(top = 1.dp).widthIn(max = 210.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp)
                )
            }
        }
    }
}

@Composable
fun LabeledIconRow(
    checked: Boolean,
    text: String,
    @DrawableRes iconRes: Int?,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the padded area is part of the touch target.
    Row(
        modifier = Modifier
            .clickable(onClick = { onClick() }).padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The check mark keeps its space and is only hidden when not checked
        Icon(
            painter = painterResource(2131231123),
            contentDescription = null,
            modifier = Modifier.size(13.dp).alpha(if (checked) 1f else 0f),
            tint = LocalSolarColorScheme.current.onBackground
        )
        // The weight takes the width left after the 13 dp icons and 8 dp gaps, pushing any
        // trailing icon to the right edge.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = LocalSolarTypography.current.body
        )
        // With a null iconRes no trailing slot is drawn and the label runs to the end padding.
        if (iconRes != null) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = LocalSolarColorScheme.current.onBackground
            )
        }

    }
}
