package sheets

/**
 * The cart screen's price-breakdown bottom sheet (eventtype.EventTypeSheet); the screen casts it to
 * the sheet it shows.
 */
interface CheckoutConfig
