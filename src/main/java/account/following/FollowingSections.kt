/*
 * Turns DeepLinkResolver's UiState into the following screen's body. ScreenContent shows either a
 * spinner or one lazy list, and the LazyListScope builders below each add their section's items in
 * a fixed order: prompt title, followed artists, search and add prompt, recommendations, venues,
 * genres, then the prompt's action. Every artist and venue row comes from the private rows
 * builder, which sends a tap to the open handler and the follow button to toggleFollow. That
 * reload resets the state through retry, so loading starts again from the followed artists.
 */
package account.following

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import account.following.DeepLinkResolver.UserFollowingState
import account.following.DeepLinkResolver.UserFollowingUiState
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.artist.Genre
import ui.button.ButtonProps
import ui.button.ButtonVariant
import ui.button.SmallButton

/** The following screen's colours and type: the app's Solar theme locals. */
internal val LocalJamColors = theme.LocalSolarColors
internal val LocalJamTypography = theme.LocalSolarTypography

/** The following screen's list: a lazy column filled by the section builders below. */
@Composable
internal fun FormLazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
    LazyColumn(modifier = modifier, content = content)
}

/** Top bar of the following screen with a back action. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DismissController(onDismiss: () -> Unit) {
    TopAppBar(
        title = { Text("Following", style = LocalJamTypography.current.title) },
        navigationIcon = { TextButton(onClick = onDismiss) { Text("Back") } },
    )
}

/**
 * Body of UserFollowingScreen: a spinner while loading, an error prompt with retry, else the
 * followed artists, recommended artists and followed venues, each tappable to its page.
 */
@Composable
internal fun ScreenContent(
    state: UserFollowingState,
    myState: UserFollowingUiState,
    viewModel: DeepLinkResolver,
    onOpenArtist: (ArtistNavDest) -> Unit,
    onOpenVenue: (VenueNavDest) -> Unit,
    onOpenGenre: (GenreNavDest) -> Unit,
    onOpenSpotifyConnect: () -> Unit,
    eventTracker: TrackingSinks?,
    onFindArtists: () -> Unit,
    onFindVenues: () -> Unit,
) {
    // The spinner shows only while a loading step runs and no followed artists are known yet. For
    // example, LOADING_FOLLOWED_VENUES with three artists already renders the list, so later
    // sections appear as they arrive. ERROR with no artists renders the list with the error
    // prompt. After retry resets the state, artistItems is empty again, so the spinner comes back.
    if (state != UserFollowingState.LOADED && state != UserFollowingState.ERROR && myState.artistItems.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    // One tap handler serves every row: venue rows open the venue page by id, and all other rows,
    // followed or recommended artists, open the artist page.
    val open: (FollowedArtistItem) -> Unit = { item ->
        if (item.kind == FollowedArtistItem.Kind.VENUE) onOpenVenue(VenueNavDest(item.id)) else onOpenArtist(ArtistNavDest(item.id))
    }
    FormLazyColumn(modifier = Modifier.fillMaxSize().padding(top = 64.dp)) {
        // The prompt's title is added first and its action last, so when promptProps is set every
        // other section sits between them. When it is null, neither adds anything.
        emptyPromptHeader(props = myState.promptProps, onRetry = viewModel::retry, onAction = onFindArtists)
        followedArtistsSection(
            items = myState.artistItems, onSeeAll = onFindArtists, onSelectItem = viewModel::toggleFollow,
            onItemClick = open, onDismiss = {}, eventTracker = eventTracker, onAction = onOpenSpotifyConnect,
        )
        // The search prompt shows only when no artists are followed and justSpotifyConnected is
        // false. The add button follows showAddArtist alone, which is true by default.
        emptyArtistPrompt(
            showHeader = !myState.justSpotifyConnected && myState.artistItems.isEmpty(), onSearch = onFindArtists,
            showAddArtist = myState.showAddArtist, onAddArtist = onOpenSpotifyConnect,
        )
        // Recommended rows get the same follow button as followed artists, so following one
        // reloads every list, and the artist then moves out of the recommendations.
        if (myState.recommendedArtistItems.isNotEmpty()) {
            item { SectionTitle("Recommended artists") }
            rows(myState.recommendedArtistItems, viewModel::toggleFollow, open)
        }
        followedVenuesSection(
            items = myState.venueItems, onSelectItem = {}, onItemClick = open, onDismiss = {},
            eventTracker = eventTracker, onAction = onFindVenues, onSeeAll = onFindVenues,
        )
        // Adds nothing while genreItems is empty.
        followedGenresSection(genres = myState.genreItems, onOpenGenre = onOpenGenre)
        emptyPrompt(props = myState.promptProps, onRetry = viewModel::retry, onAction = onFindArtists)
    }
}

/** The prompt's title at the top of the list, when the screen has nothing to show. */
internal fun LazyListScope.emptyPromptHeader(props: EmptyPromptProps?, onRetry: () -> Unit, onAction: () -> Unit) {
    if (props == null) return
    item {
        // Any prompt other than Error is NothingFollowed, so it gets the nothing-followed title.
        SectionTitle(if (props == EmptyPromptProps.Error) "Something went wrong" else "You don't follow anything yet")
    }
}

/** The prompt's action below the lists: retry after an error, else find artists to follow. */
internal fun LazyListScope.emptyPrompt(props: EmptyPromptProps?, onRetry: () -> Unit, onAction: () -> Unit) {
    if (props == null) return
    item {
        // After an error the button reads Retry and calls onRetry, which in ScreenContent resets
        // the view model's state and restarts loading. For NothingFollowed it reads Find artists
        // and calls onAction instead.
        val retry = props == EmptyPromptProps.Error
        SmallButton(
            modifier = Modifier.padding(16.dp),
            props = ButtonProps(text = if (retry) "Retry" else "Find artists", onClick = if (retry) onRetry else onAction),
        )
    }
}

internal fun LazyListScope.followedArtistsSection(
    items: List<FollowedArtistItem>,
    onSeeAll: () -> Unit,
    onSelectItem: (FollowedArtistItem) -> Unit,
    onItemClick: (FollowedArtistItem) -> Unit,
    onDismiss: () -> Unit,
    eventTracker: TrackingSinks?,
    onAction: () -> Unit,
) {
    // An empty list adds no title either, so the section disappears rather than leaving a bare
    // header.
    if (items.isEmpty()) return
    item { SectionTitle("Artists", "Find more", onSeeAll) }
    rows(items, onSelectItem, onItemClick)
}

/** Under the artists: a search prompt (when [showHeader]) and the add-artists (Spotify) action. */
internal fun LazyListScope.emptyArtistPrompt(
    showHeader: Boolean,
    onSearch: () -> Unit,
    showAddArtist: Boolean,
    onAddArtist: () -> Unit,
) {
    if (showHeader) item { SectionTitle("Follow artists to hear about their events", "Search", onSearch) }
    if (showAddArtist) item {
        SmallButton(
            modifier = Modifier.padding(horizontal = 16.dp),
            props = ButtonProps(text = "Add artists from Spotify", weight = ButtonVariant.Secondary, onClick = onAddArtist),
        )
    }
}

internal fun LazyListScope.followedVenuesSection(
    items: List<FollowedArtistItem>,
    onSelectItem: (FollowedArtistItem) -> Unit,
    onItemClick: (FollowedArtistItem) -> Unit,
    onDismiss: () -> Unit,
    eventTracker: TrackingSinks?,
    onAction: () -> Unit,
    onSeeAll: () -> Unit,
) {
    // Unlike the artist and genre sections, the title is added even when items is empty, so the
    // Find venues action stays reachable with no followed venues.
    item { SectionTitle("Venues", "Find venues", onSeeAll) }
    // Passing null for the toggle leaves venue rows without a follow button, though a tap still
    // reaches onItemClick.
    rows(items, null, onItemClick)
}

/**
 * The default handler does nothing, so a caller that passes none gets genre rows that ignore taps.
 */
internal fun LazyListScope.followedGenresSection(genres: List<Genre>, onOpenGenre: (GenreNavDest) -> Unit = {}) {
    if (genres.isEmpty()) return
    item { SectionTitle("Genres") }
    items(genres) { genre ->
        Text(
            genre.name,
            modifier = Modifier.fillMaxWidth().clickable { onOpenGenre(GenreNavDest(genre.id, genre.name)) }.padding(16.dp),
            style = LocalJamTypography.current.body,
        )
    }
}

private fun LazyListScope.rows(
    items: List<FollowedArtistItem>,
    onToggleFollow: ((FollowedArtistItem) -> Unit)?,
    onClick: (FollowedArtistItem) -> Unit,
) {
    // Each row puts the name and upcoming-event count in a column that takes the width left over,
    // with the follow button, when given, at the end.
    items(items) { item ->
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Column(Modifier.weight(1f)) {
                Text(item.name, color = LocalJamColors.current.textPrimary, style = LocalJamTypography.current.body)
                Text("${item.upcomingEvents} upcoming events", color = LocalJamColors.current.textSecondary)
            }
            if (onToggleFollow != null) {
                // The label reflects the item's current isFollowed. A tap passes the whole item,
                // so toggleFollow can choose between the follow and unfollow calls.
                SmallButton(props = ButtonProps(text = if (item.isFollowed) "Following" else "Follow", onClick = { onToggleFollow(item) }))
            }
        }
    }
}

/**
 * The title takes the width the optional action leaves over. With action null only the title shows
 * and onAction is never called.
 */
@Composable
private fun SectionTitle(title: String, action: String? = null, onAction: () -> Unit = {}) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f), style = LocalJamTypography.current.title)
        if (action != null) TextButton(onClick = onAction) { Text(action) }
    }
}
