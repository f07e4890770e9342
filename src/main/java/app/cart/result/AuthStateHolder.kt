package app.cart.result

import kotlinx.coroutines.flow.Flow

interface AuthStateHolder {

  /**
   * Exposes the Boolean state as a stream for observers.
   */
  fun observeState(): Flow<Boolean>

  fun reset()
}
