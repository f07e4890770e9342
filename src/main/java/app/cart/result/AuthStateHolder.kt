package app.cart.result

import Kw.g0_2

interface AuthStateHolder {

  /**
   * Exposes the Boolean state as a stream for observers.
   */
  fun observeState(): g0_2<Boolean>

  fun reset()
}
