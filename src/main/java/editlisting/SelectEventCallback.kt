/*
 * Routes a callback by kind: 0 calls target with no arguments and ignores p1, while any other kind
 * casts p1 to String and sends it in an EventFilterFlow to the SelectEventFragment's view model.
 */
package editlisting

import com.dallaza.android.feature.sell.flow.event.SelectEventFragment
import app.sell.flow4.EventFilterFlow

class SelectEventCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> (target as () -> Unit)
        .invoke()
      else -> {
        val viewModel = (target as SelectEventFragment).viewModel
        viewModel.updateState(EventFilterFlow(viewModel, p1 as String))
      }
    }
  }
}
