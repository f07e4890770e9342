/*
 * Wraps a BadgeCount for badgeCount in a0_2.a. The modifier comes from g_2.i with 4f as its second
 * value. The colours come from the DynamicColors found through ThemeLocals.LocalDynamicColors.
 */
package account.summary

import G0.a0_2
import L0.h_2
import L0.z1_2
import kotlin.jvm.functions.Function3
import theme.DynamicColors
import theme.ThemeLocals

class BadgedBoxContent2(private val badgeCount: Int) : Function3<j0.l, h_2, Int, Unit> {
    override fun invoke(
        scope: j0.l,
        composer: h_2,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            val none = 0f
            val top = 4f
            val modifier = androidx.compose.foundation.layout.g_2.i(androidx.compose.ui.d_2.a_2.a, none, top, none, none)
            // The local is read twice, and each read sits inside its own L(285694235)/F() pair;
            // keep those calls matched when editing either read.
            composer.L(285694235)
            val colorsLocal: z1_2 = ThemeLocals.LocalDynamicColors
            val colors = composer.l(colorsLocal) as DynamicColors
            composer.F()
            val containerColor: Long = colors.surface
            composer.L(285694235)
            val contentColors = composer.l(colorsLocal) as DynamicColors
            composer.F()
            // surface is passed as the container colour and onSurface as the content colour; the
            // BadgeCount lambda is keyed -1938309631.
            a0_2.a(
                modifier,
                containerColor,
                contentColors.onSurface,
                T0.d_2.c(-1938309631, composer, BadgeCount(badgeCount)),
                composer,
                3078,
                0,
            )
        }
    }
}
