/*
 * Holds three composable lambda instances that are created once and reused. Two take one argument
 * that they do not read, and their bodies are identical: each passes the same modifier chain built
 * from Modifier to the same call. The third reads the theme's color scheme from the composition
 * and draws an icon with its iconTint.
 */
package app.jalvavel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.theme.LocalSolarColorScheme

object FilterRowComposables {
    val FilterItemLambda =
        composableLambdaInstance(-1085341922, false) { it: Any, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                // The body is skipped only when bits 0x11 of changed equal 16 and the composer is
                // skipping. Any other combination runs the body again.
                composer.skipToGroupEnd()
            } else {
                j0.j_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.i_2.d(Modifier, 1.0f),
                        f1.a0_2.d,
                        f1.D0_2.a,
                    ),
                    composer,
                    6,
                )
            }
        }

    /**
     * Built exactly like FilterItemLambda except for its key.
     */
    val SectionLambda =
        composableLambdaInstance(1525735886, false) { it: Any, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                j0.j_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.i_2.d(Modifier, 1.0f),
                        f1.a0_2.d,
                        f1.D0_2.a,
                    ),
                    composer,
                    6,
                )
            }
        }

    val IconLambda =
        composableLambdaInstance(1706880901, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                // This lambda has no extra argument, so its mask is 3 and its skip value is 2.
                composer.skipToGroupEnd()
            } else {
                val icon = A0.a_2.a()
                composer.startReplaceGroup(285694235)
                // The scheme comes from the LocalSolarColorScheme composition local, so the tint
                // follows whatever scheme the enclosing tree provides.
                val colorScheme = composer.consume(LocalSolarColorScheme)
                composer.endReplaceGroup()
                G0.S3_2.b(icon, null, null, colorScheme.iconTint, composer, 48, 4)
            }
        }
}
