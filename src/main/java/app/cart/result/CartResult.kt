package app.cart.result

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.Cart

/**
 * This sealed class represents the possible results of getting the cart information.
 *
 * There are three possible outcomes:
 *
 * - [Success]: The cart information was successfully retrieved.
 * - [LoggedOut]: The user is not logged in, so no cart information is available.
 * - [Error]: An error occurred while trying to retrieve the cart information.
 */
sealed class CartResult {
  /**
   * The cart may be absent here, so an empty Optional must be handled apart from LoggedOut.
   */
  data class Success(val cart: Optional<Cart>) : CartResult()
  data object LoggedOut : CartResult()
  /**
   * Any caught Exception is kept as the cause.
   */
  data class Error(val cause: Exception) : CartResult()
}
