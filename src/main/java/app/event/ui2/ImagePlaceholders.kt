package app.event.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import theme.LocalSolarTypography

/** ListItem's image fallback: the placeholder icon box, with the outlined image icon unless one is given. */
@Composable
fun ImagePlaceholder(modifier: Modifier? = null, icon: ImageVector? = null) {
    placeholderIcon(modifier = modifier ?: Modifier, icon = icon ?: Icons.Outlined.Image)
}

/** The fallback of an item that stands for several images: the placeholder with their count over it. */
@Composable
fun ImagePlaceholderWithCount(modifier: Modifier?, count: Int) {
    Box(contentAlignment = Alignment.Center) {
        ImagePlaceholder(modifier)
        Text(text = count.toString(), style = LocalSolarTypography.current.body)
    }
}
