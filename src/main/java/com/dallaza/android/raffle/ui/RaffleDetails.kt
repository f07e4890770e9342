/*
 * Draws a raffle details screen in Jetpack Compose. RaffleDetails logs a screen view, builds a
 * Scaffold with a top bar that has a back action and a snackbar host, and reads the view model's
 * state flow. When that state is a RaffleHolderState, it maps the raffle's fields into
 * RafflePriceSummary, which lays them out as a lazy list of RaffleInfoRow items and skips rows
 * whose text is null. RaffleInfoRow is the shared row layout, and RaffleIconText is a separate row
 * that pairs a circular remote image with one line of text.
 */
package com.dallaza.android.raffle.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dallaza.android.raffle.R
import com.dallaza.android.raffle.ui.RaffleViewModel.RaffleState
import app.dialog.ScreenScaffold
import app.dialog.SnackbarSamples
import app.image.GlideImageComposables.GlideImage
import raffle2.formatRaffleDates
import raffle2.formatRaffleLocation
import theme.LocalSolarColors as LocalSolarBorderRadius
import theme.LocalSolarTypography as LocalSolarColorScheme
import app.tracking2.TrackingSinks

@Composable
fun RaffleDetails(
    perUserRaffleId: String,
    tracking: TrackingSinks?,
    navigateBack: () -> Unit,
    onShowPriceBreakdown: () -> Unit,
    viewModel: RaffleViewModel? = null,
) {
    // Report the screen view once when the screen is shown
    LaunchedEffect(Unit) {
        // With Unit as the key, the effect runs once when the screen enters composition, not on
        // recomposition, so a later change of perUserRaffleId is not logged again. A null tracking
        // or screenTracker skips the log.
        tracking?.screenTracker?.log(setOf("rudder_screen"), "Raffle Details", mapOf("raffleId" to perUserRaffleId))
    }

    // remember keeps the same host across recompositions so the snackbar host and any queued
    // snackbar survive redraws.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = {
            ScreenScaffold.screen(
                title = stringResource(R.string.raffle_your_purchase_title),
                onBack = navigateBack,
            )
        },
        snackbarHost = {
            SnackbarSamples.snackbarHost(
                snackbarHostState = snackbarHostState,
            )
        },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // Collecting here recomposes this Box on each new state. With no view model, the chain
            // yields null and only the top bar is drawn.
            val raffleState = viewModel?.stateFlow?.collectAsState()?.value
            if (raffleState is RaffleState.RaffleHolderState) {
                // The smart cast from the is-check gives access to raffle. Any other state draws
                // nothing below the top bar.
                val raffle = raffleState.raffle
                // A null listingDescription becomes an empty string, so notice is never null from
                // this caller and the last row of the summary is always shown, even with an empty
                // title.
                RafflePriceSummary(
                    eventName = raffle.eventName,
                    subtitle = raffle.eventTypeName,
                    dates = formatRaffleDates(raffle),
                    location = formatRaffleLocation(raffle),
                    originalPrice = raffle.originalPrice,
                    totalPrice = raffle.totalPrice,
                    count = raffle.evleZaCount,
                    showBadge = raffle.listingHasSecureSwap,
                    limit = raffle.eventPriceCapPercentage,
                    notice = raffle.listingDescription ?: "",
                    status = raffle.eventLocationCountryName,
                    onShowPriceBreakdown = onShowPriceBreakdown,
                )
            }
        }
    }
}

@Composable
fun RafflePriceSummary(
    eventName: String,
    subtitle: String?,
    dates: String?,
    location: String?,
    originalPrice: String,
    totalPrice: String,
    count: Int?,
    showBadge: Boolean,
    limit: Int?,
    notice: String?,
    status: String?,
    onShowPriceBreakdown: () -> Unit,
) {
    LazyColumn {
        // count is shown as plain trailing text, so 3 becomes "3". A null count leaves the row
        // without trailing text.
        item { RaffleInfoRow(title = eventName, subtitle = subtitle, trailing = count?.toString()) }
        // Each let adds an item only when the value is non-null, so missing dates or location take
        // no space in the list.
        dates?.let { item { RaffleInfoRow(title = it) } }
        location?.let { item { RaffleInfoRow(title = it) } }
        item {
            // The clickable modifier goes on the row's full-width Box, so a tap anywhere on the
            // row opens the price breakdown. A limit of 20 shows "20%", and a null limit shows
            // nothing.
            RaffleInfoRow(modifier = Modifier.clickable(onClick = onShowPriceBreakdown), title = totalPrice, subtitle = originalPrice, trailing = limit?.let { "$it%" })
        }
        // If showBadge is true but notice is null, orEmpty gives the row an empty title.
        if (showBadge || notice != null) item { RaffleInfoRow(title = notice.orEmpty(), subtitle = status) }
    }
}

@Composable
fun RaffleInfoRow(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    title: String,
    subtitle: String? = null,
    trailing: String? = null,
) {
    // The caller's modifier, such as a click handler, is applied before fillMaxWidth, so it covers
    // the whole row.
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The 16dp spacer is added only with the icon, so rows without an icon start their
            // text at the padding edge.
            if (icon != null) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = LocalSolarBorderRadius.current.textSecondary,
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
            // weight(1f) gives the text column whatever width the icon and trailing text leave. A
            // long title is then ellipsized rather than pushing the trailing text off the row.
            Column(
                modifier = Modifier.weight(1f).padding(end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalSolarColorScheme.current.body,
                )
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = LocalSolarBorderRadius.current.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalSolarColorScheme.current.smallBody,
                    )
                }
            }
            // defaultMinSize keeps at least 24dp for short trailing values such as "3", so the
            // text column's end lines up across rows.
            if (trailing != null) {
                Text(
                    text = trailing,
                    modifier = Modifier.defaultMinSize(minWidth = 24.dp),
                    style = LocalSolarColorScheme.current.body,
                )
            }
        }
    }
}

@Composable
fun RaffleIconText(text: String, imageUrl: String) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            // Both the loading and error placeholders use the same drawable. The image is cropped
            // to fill a 40dp circle.
            GlideImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .width(40.dp)
                    .height(40.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
                loadingPlaceholder = R.drawable.no_image,
                errorPlaceholder = R.drawable.no_image,
            )
            // The spacer sits between two fixed-size children in a Row, so its 16dp size acts as a
            // horizontal gap.
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = text,
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalSolarColorScheme.current.body,
            )
        }
    }
}
