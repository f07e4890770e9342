/*
 * Turns a MutableState into a callback that stores the auto-buy it receives.
 */
package app.autobuy.ui

import androidx.compose.runtime.MutableState
import app.payment.setup.AutoBuy

class StateSetter(private val state: MutableState<AutoBuy?>) : (AutoBuy) -> Unit {
  override fun invoke(autoBuy: AutoBuy) {
    state.value = autoBuy
  }
}
