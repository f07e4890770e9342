/*
 * Wraps a function as a LiveData observer that passes each value to it; equality and hash follow
 * the wrapped function, so two wrappers of one function compare equal.
 */
package sale.past

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FragmentObserver(
    val function: (Any?) -> Any?,
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
    return false
  }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
