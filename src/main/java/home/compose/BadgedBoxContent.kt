package home.compose

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer

import theme.AppColors
import theme.SolarCompositionLocals

/**
 * Badge whose content is BadgeCountContent for the same count. Background and content colors both
 * come from LocalColors.
 */
class BadgedBoxContent(
    val badgeCount: Int
) : Function3 {

    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?
    ): Any? {
        val badgedScope = o as j0.l
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the value named top is non-zero (4); the other three sides get 0.
            val none = 0f
            val top = 4f
            val modifier = androidx.compose.foundation.layout.g_2.i(
                Modifier,
                none,
                top,
                none,
                none
            )
            composer.startReplaceGroup(285694235)
            val colorsLocal = SolarCompositionLocals.LocalColors
            val colors = composer.consume(colorsLocal) as AppColors
            composer.endReplaceGroup()
            val background = colors.badgeBackground
            // This second read uses the same local, so background and content colors come from one
            // AppColors.
            composer.startReplaceGroup(285694235)
            val contentColors = composer.consume(colorsLocal) as AppColors
            composer.endReplaceGroup()
            G0.a0_2.a(
                modifier,
                background,
                contentColors.badgeContent,
                composableLambda(composer, -414330151, true, BadgeCountContent(badgeCount)),
                composer,
                3078,
                0
            )
        }
        return Unit
    }
}
