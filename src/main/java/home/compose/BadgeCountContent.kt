/*
 * Turns badgeCount into text and passes it to G0.a9_2.b together with typography.caption from the
 * AppTypography read through SolarCompositionLocals.LocalTypography; for example, 12 becomes "12".
 * When changed and 0x11 equals 16 (as with changed 0x10) and composer.i() is true, composer.E()
 * runs instead and no text is built.
 */
package home.compose

import solar.AppTypography
import theme.SolarCompositionLocals

class BadgeCountContent(
    val badgeCount: Int
) : lv.p_2 {

    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?
    ): Any? {
        val badgeScope = o as j0.w0_2
        val composer = o1 as L0.h_2
        val changed = (o2 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            val text = badgeCount.toString()
            composer.L(1615489830)
            val typography = composer.l(SolarCompositionLocals.LocalTypography) as AppTypography
            composer.F()
            G0.a9_2.b(
                text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                typography.caption,
                composer,
                0,
                0,
                65534
            )
        }
        return Wu.D_2.a
    }
}
