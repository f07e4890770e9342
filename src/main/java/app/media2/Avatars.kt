/*
 * Draws a compact message row: up to five overlapping circular avatars loaded from image URLs,
 * followed by one line of themed text. MessageBubble places AvatarRow and the text side by side,
 * and both take their colors and typography from the Solar composition locals.
 */
package app.media2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.GlideImage
import app.ui.R
import theme.SolarCompositionLocals
import kotlin.collections.take

@Composable
internal fun AvatarRow(avatars: List<String>) {
    // Negative spacing makes each 20dp avatar overlap the one before it by 10dp, so five avatars
    // take 5*20 - 4*10 = 60dp of width.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy((-10).dp)
    ) {
        // Only the first five URLs are drawn. A shorter list draws all of its entries, and an
        // empty list draws nothing.
        avatars.take(5).forEach {
            item ->
            val colors = SolarCompositionLocals.LocalSolarColorScheme.current
            val background = colors.background
            // The 20dp background circle around the 16dp image leaves a 2dp ring in the theme
            // background color, which keeps overlapping avatars apart.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(background),
                contentAlignment = Alignment.Center
            ) {
                GlideImage(
                    model = item,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    placeholder = painterResource(R.drawable.avatar_placeholder),
                    placeholderId = R.drawable.avatar_placeholder
                )
            }
        }
    }
}

@Composable
internal fun MessageBubble(message: String, avatars: List<String>) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarRow(avatars)
        val typography = SolarCompositionLocals.LocalSolarTypography.current
        val colors = SolarCompositionLocals.LocalSolarColorScheme.current
        // The message is kept to one line and cut off with an ellipsis, so a long message never
        // makes the row taller.
        Text(
            text = message,
            style = typography.body,
            color = colors.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
