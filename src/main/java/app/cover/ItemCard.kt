/*
 * Lays out an entity page's header as one centred column, with 16dp padding and 16dp between
 * children: the picture, the title, a row per meta item, then the optional extra content. The kind
 * of picture decides both what is drawn and how it is clipped. A meta row is clickable only when
 * its item carries a handler.
 */
package app.cover

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** Header card styles of the entity pages. */
enum class CoverStyle {
    GENERIC,
}

/**
 * Header card of an entity page: the image, the title (tapping it runs onClick), one row per meta
 * item (clickable when it has onClick) and the optional content below.
 */
@Composable
fun ItemCard(
    style: CoverStyle,
    image: CoverImage,
    title: String,
    metaItems: List<CoverMetaItem> = emptyList(),
    customContent: CoverContent? = null,
    backgroundImageUrl: String? = null,
    onClick: () -> Unit = {},
) {
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only avatars get the circle. Image gets the 8dp rounded square, and Icon never reads the
        // shape because it is drawn unclipped.
        val shape = if (image is CoverImage.Avatar) CircleShape else RoundedCornerShape(8.dp)
        // An Icon draws at 96dp and the two image kinds at 128dp. An Image whose url is null falls
        // back to backgroundImageUrl.
        when (image) {
            is CoverImage.Icon -> Icon(painterResource(image.iconId), null, Modifier.size(96.dp))
            is CoverImage.Avatar -> AsyncImage(image.url, null, Modifier.size(128.dp).clip(shape), contentScale = ContentScale.Crop)
            is CoverImage.Image -> AsyncImage(image.url ?: backgroundImageUrl, null, Modifier.size(128.dp).clip(shape), contentScale = ContentScale.Crop)
        }
        Text(
            title,
            Modifier.clickable(onClick = onClick),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )
        for (item in metaItems) {
            // Copied to a local so the null check below lets it be passed on as a non-null lambda.
            val click = item.onClick
            Row(
                if (click != null) Modifier.clickable(onClick = click) else Modifier,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                item.icon?.let { Icon(painterResource(it), null, Modifier.size(16.dp)) }
                Text(item.text, style = MaterialTheme.typography.bodyMedium)
            }
        }
        // A null customContent adds nothing, so the column ends with the last meta row.
        when (customContent) {
            null -> Unit
            is CoverContent.Custom -> customContent.content()
            is CoverContent.Buttons -> ButtonsColumn(customContent)
        }
    }
}

@Composable
private fun ButtonsColumn(content: CoverContent.Buttons) {
    // Lays the buttons side by side in a Row, 8dp apart and in list order. A Row does not wrap, so
    // long lists can run off the edge.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (button in content.buttons) {
            ui.button.SmallButton(props = button)
        }
    }
}
