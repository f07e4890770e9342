/*
 * Draws the browse sections used by search: square image tiles for categories and collections, and
 * wrapping genre pills. renderCategories is an extension on LazyListScope, so it adds items to
 * whichever LazyColumn calls it. Each non-empty section adds a header item followed by one item
 * that holds its row. Every tile or pill passes only the id of what was tapped to the matching
 * callback, and CategoryTile serves both categories and collections.
 */
package app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.appearance.isDarkTheme
import app.browse.BrowseContent
import app.genres.GenreColors
import app.image.RemoteImage
import app.placeholder.loadingPlaceholder
import app.theme.AppTheme

@Composable
fun CategoryTile(
    imageUrl: String,
    title: String,
    onClick: () -> Unit
) {
    // The tile is a fixed 140dp square. clip comes before clickable, so the click indication is
    // drawn inside the rounded 12dp corners as well.
    Box(
        modifier = Modifier
            .size(140.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Box children stack in the order they are declared: the image at the bottom, then the
        // overlay, then the title on top. The image fills the tile and is cropped to it, and
        // ImagePlaceholder shows until it loads.
        RemoteImage(
            url = imageUrl,
            modifier = Modifier
                .fillMaxSize()
                .loadingPlaceholder(),
            contentScale = ContentScale.Crop,
            placeholder = { ImagePlaceholder() },
        )
        // This full-size layer takes the theme's imageOverlay colour and sits between the picture
        // and the white title.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.imageOverlay, RectangleShape)
        )
        // The title is centred with 8dp of side padding. Titles that run past three lines are cut
        // with an ellipsis.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = AppTheme.typography.bodyBold,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
fun LazyListScope.renderCategories(
    content: BrowseContent,
    onCategorySelected: (String) -> Unit,
    onCollectionSelected: (String) -> Unit,
    onGenreSelected: (String) -> Unit
) {
    // A section adds two list items, a header and then a row, only when its list is non-empty. For
    // example, with 0 categories and 3 collections, this block adds nothing and the next one adds
    // 2 items.
    if (content.categories.isNotEmpty()) {
        item { CategoriesHeader() }
        item {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The tiles scroll sideways inside a single outer list item. A tap passes on only
                // the category id, not the whole category object.
                items(content.categories) { category ->
                    CategoryTile(category.imageUrl, category.name) { onCategorySelected(category.id) }
                }
            }
        }
    }
    if (content.collections.isNotEmpty()) {
        item { CollectionsHeader() }
        item {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(content.collections) { collection ->
                    CategoryTile(collection.imageUrl, collection.name) { onCollectionSelected(collection.id) }
                }
            }
        }
    }
    if (content.genres.isNotEmpty()) {
        item { GenresHeader() }
        item {
            // Pill palette differs between dark and light theme
            val colors = if (isDarkTheme()) {
                GenreColors(Color(0xFF7AD2F8), Color(0xFF8571FE), Color(0xFF396D87), Color(0xFF3F378B))
            } else {
                GenreColors(Color(0xFF04B0EE), Color(0xFF7159CE), Color(0xFF7ADAF8), Color(0xFFAE9EE4))
            }
            // FlowRow wraps the pills onto new lines across the full width instead of scrolling.
            // Pills are spaced 8dp apart both across and down.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // All genres are composed at once inside one item rather than lazily, and every
                // pill gets the same palette chosen above.
                content.genres.forEach { genre ->
                    GenrePill(genre, colors) { onGenreSelected(genre.id) }
                }
            }
        }
    }
}
