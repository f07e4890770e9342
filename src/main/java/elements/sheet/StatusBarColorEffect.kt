/*
 * Passes controller.a the scrim's color c with the current animated alpha, which is read once per
 * run.
 */
package elements.sheet

import L0.y1_2
import f1.a0_2

internal suspend fun StatusBarColorEffect(
    controller: f9.b_2,
    scrim: wh.d_2,
    alpha: y1_2<Float>,
) {
    controller.a(
        a0_2.b(
            alpha.value,
            scrim.c,
        ),
        f9.c_2.b,
    )
}
