/*
 * Drives a text field's look from one ButtonWidth state. A single transition animates two floats
 * and two colors, each over a 150 ms tween. The content lambda receives the current values on
 * every recomposition.
 */
package app.ui.lambda

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color

object TextFieldAnimator {
  @Composable
  fun animateState(
    state: ButtonWidth,
    enabledBorderColor: Color,
    disabledBorderColor: Color,
    colorMapping: @Composable (ButtonWidth) -> Color,
    hideUnfocusedLabel: Boolean,
    content: @Composable (abbr: Float, animateColor: Color, animateIconColor: Color, animateAlpha: Float) -> Unit,
  ) {
    val transition = updateTransition(state, label = "TextFieldInputState")
    // abbr is 1 in Focused and Filled and 0 only in Unfocused, so going from Unfocused to Focused
    // runs it from 0 to 1.
    val abbr by transition.animateFloat(transitionSpec = { tween(150) }, label = "") {
      when (it) {
        ButtonWidth.Focused -> 1f
        ButtonWidth.Unfocused -> 0f
        ButtonWidth.Filled -> 1f
      }
    }
    val alpha by transition.animateFloat(transitionSpec = { tween(150) }, label = "") {
      when (it) {
        ButtonWidth.Focused -> 1f
        // With hideUnfocusedLabel false, alpha stays at 1 from Focused to Unfocused and only drops
        // to 0 on Filled.
        ButtonWidth.Unfocused -> if (hideUnfocusedLabel) 0f else 1f
        ButtonWidth.Filled -> 0f
      }
    }
    // Focused uses the first color, every other state the second one
    val animateColor by transition.animateColor(transitionSpec = { tween(150) }, label = "") { state ->
      when (state) {
        ButtonWidth.Focused -> enabledBorderColor
        else -> disabledBorderColor
      }
    }
    // The composable colorMapping is called inside the target lambda, so the icon color animates
    // toward whatever it returns for each state.
    val iconColor by transition.animateColor(transitionSpec = { tween(150) }, label = "") { state ->
      colorMapping(state)
    }
    return content(abbr, animateColor, iconColor, alpha)
  }
}
