package checkoutnavigation

/**
 * Injected into CheckoutActivity, which calls none of its members: the cart screen's own nav
 * graph does the checkout navigation.
 */
class CheckoutNavigator
