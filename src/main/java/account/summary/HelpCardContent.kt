/*
 * Shows a StatusView card with an image, two text resources and one primary button whose click
 * runs onGetHelp.
 */
package account.summary

import D1.g_2
import L0.h_2
import button.ButtonModel
import j0.t_2
import kotlin.jvm.functions.Function3
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import status.StatusVisual

class HelpCardContent(private val onGetHelp: () -> Unit) : Function3<t_2, h_2, Int, Unit> {
    override fun invoke(
        scope: t_2,
        composer: h_2,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            // Only the visual, the two strings and ButtonActions.Primary are set here. The
            // ButtonModel fills just its text and click slots and leaves the rest null.
            StatusView(
                null,
                null,
                StatusVisual.Image(128, 2131231291, 2),
                g_2.g(composer, 2132017206),
                g_2.g(composer, 2132017205),
                ButtonActions.Primary(
                    ButtonModel(null, null, null, g_2.g(composer, 2132019270), null, onGetHelp, 111)
                ),
                composer,
                262144,
                3
            )
        }
    }
}
