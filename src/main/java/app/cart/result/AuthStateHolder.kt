package app.cart.result

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.Cart
import kotlinx.coroutines.flow.Flow

interface AuthStateHolder {

  /**
   * Exposes the polled cart as a stream for observers; absent while there is no cart.
   */
  fun observeState(): Flow<Optional<Cart>>

  fun reset()
}
