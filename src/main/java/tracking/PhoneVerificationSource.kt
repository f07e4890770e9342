package tracking

/**
 * Where a phone verification was started from, as the analytics events name it;
 * PhoneVerificationViewModel.mapTrigger maps the screen's trigger onto it.
 */
enum class PhoneVerificationSource {
    UNKNOWN,
    ACCOUNT,
    BUY,
    NOTIFICATION,
    REGISTRATION,
    SELL,
    VERIFICATION_FLOW,
    IMPORT,
}
