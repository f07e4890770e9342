/*
 * Wraps one target for two callback paths: invoke casts it to q_2 and hands it to L on the
 * argument, while onSuccess calls it as a one-argument function. Any mismatched type throws
 * ClassCastException.
 */
package app.attributes

import com.appboy.models.cards.ICardListener
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.v_2
import app.logmessages.SecondaryButtonRenderer
import component.BaseComponent
import reflect.ReflectionUtils

internal class CallbackAdapter(val target: Any) : BaseComponent, ICardListener,
  ReflectionUtils.SellCheckResult {
  constructor(callback: Function1<*, *>) : this(
    callback as Any
  )

  override fun invoke(arg: Any?) {
    val item = target as q_2
    (arg as v_2.c_2).L(item)
  }

  override fun onSuccess(result: Any?) {
    (target as Function1<SecondaryButtonRenderer, Any?>).invoke(result as SecondaryButtonRenderer)
  }
}
