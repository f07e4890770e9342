/*
 * Passes a modifier, two colors and a composable wrapping BadgeCountContent(badgeCount) to
 * G0.a0_2.a, which ties this class to the count text. The modifier comes from
 * androidx.compose.foundation.layout.g_2.i with 0, 4, 0 and 0. Both colors are read from
 * SolarCompositionLocals.LocalColors, each inside its own composer.L(285694235) and composer.F()
 * pair: badgeBackground and badgeContent. With changed 0x10 and composer.i() true, composer.E()
 * runs and none of this happens.
 */
package home.compose

import theme.AppColors
import theme.SolarCompositionLocals

class BadgedBoxContent(
    val badgeCount: Int
) : lv.p_2 {

    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?
    ): Any? {
        val badgedScope = o as j0.l
        val composer = o1 as L0.h_2
        val changed = (o2 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            val none = 0f
            val top = 4f
            val modifier = androidx.compose.foundation.layout.g_2.i(
                androidx.compose.ui.d_2.a_2.a,
                none,
                top,
                none,
                none
            )
            composer.L(285694235)
            val colorsLocal = SolarCompositionLocals.LocalColors
            val colors = composer.l(colorsLocal) as AppColors
            composer.F()
            val background = colors.badgeBackground
            composer.L(285694235)
            val contentColors = composer.l(colorsLocal) as AppColors
            composer.F()
            G0.a0_2.a(
                modifier,
                background,
                contentColors.badgeContent,
                T0.d_2.c(-414330151, composer, BadgeCountContent(badgeCount)),
                composer,
                3078,
                0
            )
        }
        return Wu.D_2.a
    }
}
