/*
 * Passes controller.b the constant a0_2.l with f9.c_2.b; the caller keys this effect on the
 * controller alone.
 */
package elements.sheet

import f1.a0_2

internal suspend fun StatusBarResetEffect(
    controller: f9.b_2,
) {
    controller.b(
        a0_2.l,
        f9.c_2.b,
    )
}
