/*
 * Picks an action by kind: 0 loads a component list into the fragment's adapter, 1 handles an
 * activity result, and any other kind parses text.
 */
package sale.past

import androidx.activity.result.ActivityResult
import app.otp.CodeFieldConfig
import app.text.ParsedTexts
import app.ticket.SignUpViewModel
import app.ui.component.BaseComponent

class ListCallback(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(it: Any?): Any? = when (kind) {
    0 -> {
      val fragment = target as TicketsForSaleFragment2
      val items = it as List<BaseComponent>
      fragment.adapter.setItems(items)
      Unit
    }
    1 -> {
      val viewModel = target as SignUpViewModel
      val result = it as ActivityResult
      // Only a result code of -1 calls onResultOk; any other code is ignored.
      if (result.resultCode == -1) {
        viewModel.onResultOk()
      }
      Unit
    }
    else -> {
      val config = target as CodeFieldConfig
      val text = it as String
      // Uses ParsedTexts.parse when customParser is null.
      config.customParser?.invoke(text) ?: ParsedTexts.parse(text)
    }
  }
}
