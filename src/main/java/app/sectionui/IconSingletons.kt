/*
 * Holds one shared composable lambda that draws the forward drawable as an untinted-by-caller 12
 * dp icon, coloured with the theme's icon color and with no content description.
 */
package app.sectionui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import theme.LocalSolarColors as LocalSolarColorScheme

internal object IconSingletons {
    /**
     * As an object property, the lambda is created once, so Section passes the same instance on
     * every recomposition.
     */
    val iconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.forward),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = LocalSolarColorScheme.current.icon
        )
    }
}
