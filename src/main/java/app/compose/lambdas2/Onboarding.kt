/*
 * Holds onboarding step content as composable lambda values kept in an object, so each is built
 * once and passed around as a slot. There are two public steps and four private ones that run in a
 * ColumnScope.
 */
package app.compose.lambdas2

import A0.a_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import theme.LocalAppColors
import ui.button.BigButtonWithOptions

object Onboarding {

    val emptyStep: @Composable () -> Unit = {}
    /**
     * The tint is read from the theme's composition local on each composition, so it follows theme
     * changes.
     */
    val surfaceStep: @Composable () -> Unit = {
        Icon(
            imageVector = a_2.a(),
            contentDescription = null,
            tint = LocalAppColors.current.iconTint,
        )
    }

    /**
     * remember keeps one no-op click lambda per call site across recompositions, so the button
     * gets the same onClick instance each time.
     */
    private val HelloStepOne: @Composable ColumnScope.() -> Unit = {
        BigButtonWithOptions(text = "Hello", onClick = remember { {} })
    }
    private val HelloStepTwo: @Composable ColumnScope.() -> Unit = {
        BigButtonWithOptions(text = "Hello", onClick = remember { {} })
    }
    private val HelloStepThree: @Composable ColumnScope.() -> Unit = {
        BigButtonWithOptions(text = "Hello", onClick = remember { {} })
    }
    private val HelloStepFour: @Composable ColumnScope.() -> Unit = {
        BigButtonWithOptions(text = "Hello", onClick = remember { {} })
    }
}
