package account.summary

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier

import G0.a0_2
import androidx.compose.runtime.Composer
import L0.z1_2
import kotlin.jvm.functions.Function3
import theme.DynamicColors
import theme.SolarTheme as ThemeLocals

/**
 * Badge container on the theme's surface color, with the count drawn in onSurface.
 */
class BadgedBoxContent2(private val badgeCount: Int) : Function3<j0.l, Composer, Int, Unit> {
    override fun invoke(
        scope: j0.l,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val none = 0f
            // Only the top edge is padded, by 4; the start, end and bottom edges stay 0.
            val top = 4f
            val modifier = androidx.compose.foundation.layout.g_2.i(Modifier, none, top, none, none)
            // Each colors read sits in its own L/F group pair, so removing a read means removing
            // its whole pair.
            composer.startReplaceGroup(285694235)
            val colorsLocal: z1_2 = ThemeLocals.LocalDynamicColors
            val colors = composer.consume(colorsLocal) as DynamicColors
            composer.endReplaceGroup()
            val containerColor: Long = colors.surface
            composer.startReplaceGroup(285694235)
            val contentColors = composer.consume(colorsLocal) as DynamicColors
            composer.endReplaceGroup()
            a0_2.a(
                modifier,
                containerColor,
                contentColors.onSurface,
                composableLambda(composer, -1938309631, true, BadgeCount(badgeCount)),
                composer,
                3078,
                0,
            )
        }
    }
}
