package app.cart.result

import qi.CartSelector

/**
 * Mutable holder for a selected cart item and four flags.
 */
class FlowState {
  /**
   * Null means no item is selected; every flag starts false.
   */
  var selected: CartSelector? = null
  var isVisible: Boolean = false
  var isEnabled: Boolean = false
  var isChecked: Boolean = false
  var isPending: Boolean = false
}
