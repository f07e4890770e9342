package sheets

/**
 * The cart screen's ticket-protection bottom sheets (ProtectionSheetHost shows the Secure Swap and
 * Standard Protection sheets); the screen casts it to the host it shows them with.
 */
interface CheckoutState
