package otp

/** A code input's settings: whether an incomplete code may be submitted. */
data class OtpInputState(val allowIncomplete: Boolean)

/** The code input's state as the validator reads it. */
data class FocusState(val isValid: Boolean, val hasPendingInput: Boolean)
