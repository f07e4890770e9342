/*
 * Returns a composable picked by switchingField. With 0, capture must be a callback, shown as a
 * SubmitButton. With any other value, capture must be a DialogModel, shown on a rounded surface. A
 * capture of the wrong type throws ClassCastException.
 */
package app.checkout2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dialog.DialogBody
import app.dialog.DialogModel
import app.theme.LocalAppColors

// switchingField picks which of the two merged contents is rendered
internal fun ContentLambda(
  switchingField: Int,
  capture: Any,
): @Composable () -> Unit = {
  when (switchingField) {
    0 -> {
      val onSubmit = capture as () -> Unit
      // remember keyed on onSubmit keeps the same wrapper until a different callback arrives.
      val submitAction: () -> Unit = remember(onSubmit) { { onSubmit() } }
      SubmitButton(submitAction)
    }
    else -> {
      val colors = LocalAppColors.current
      val model = capture as DialogModel
      Surface(shape = RoundedCornerShape(16), color = colors.background) {
        DialogBody(model)
      }
    }
  }
}
