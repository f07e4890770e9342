package app.media2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.GlideImageComposables.GlideImage
import theme.SolarCompositionLocals
import ui.button.ButtonState
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions

/**
 * A followable entity's row: round image, title with an optional subtitle line, and a small
 * Follow / Following button. [onClick] toggles the follow state; [onClickRow], when given, makes
 * the rest of the row clickable. While [loading] the button shows its spinner. A
 * [placeholderResource] of 0 falls back to the profile placeholder.
 */
@Composable
fun showFollowRow(
    modifier: Modifier?,
    title: String,
    subtitle: String?,
    loading: Boolean,
    imageUrl: String?,
    followed: Boolean,
    @DrawableRes placeholderResource: Int,
    onClick: () -> Unit,
    onClickRow: (() -> Unit)?,
) {
    val placeholder = if (placeholderResource != 0) placeholderResource else R.drawable.ic_profile_placeholder
    Row(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .then(if (onClickRow != null) Modifier.clickable(onClick = onClickRow) else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        GlideImage(
            model = imageUrl,
            modifier = Modifier.size(40.dp).clip(CircleShape),
            contentScale = ContentScale.Crop,
            loadingPlaceholder = painterResource(placeholder),
            errorPlaceholder = placeholder,
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = SolarCompositionLocals.LocalSolarTypography.current.body,
            )
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = SolarCompositionLocals.LocalSolarTypography.current.body,
                )
            }
        }
        // A followed entity shows the quieter button, so the two states tell apart.
        SmallButtonWithOptions(
            state = if (loading) ButtonState.Loading else ButtonState.Enabled,
            variant = if (followed) ButtonVariant.Secondary else ButtonVariant.Primary,
            text = stringResource(if (followed) R.string.following else R.string.follow),
            onClick = onClick,
        )
    }
}
