/*
 * Wraps the count in a Material 3 Badge that takes its background and foreground colours from the
 * app palette and is pushed 4 dp down by top padding, with BadgeContent drawing the number inside.
 */
package account.summary

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors as LocalAppColors

@Composable
internal fun BadgedBoxContent(count: Int, scope: BoxScope) {
    Badge(
        modifier = Modifier.Companion
            .padding(top = 4.dp),
        containerColor = LocalAppColors.current.badgeBackground,
        contentColor = LocalAppColors.current.badgeForeground,
        content = {
            BadgeContent(count, this)
        })
}
