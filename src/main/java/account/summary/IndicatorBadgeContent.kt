package account.summary

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors

/**
 * The check indicator's badge: the count on the palette's success colours, placed as
 * BadgedBoxContent places the alert badge.
 */
@Composable
internal fun IndicatorBadgeContent(count: Int, scope: BoxScope) {
    Badge(
        modifier = Modifier.padding(top = 4.dp),
        containerColor = LocalSolarColors.current.successBackground,
        contentColor = LocalSolarColors.current.successForeground,
        content = {
            BadgeContent(count, this)
        })
}
