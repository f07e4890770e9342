/*
 * When invoked, logs a skip event with source REGISTRATION to two sinks, then finishes without
 * setting a result.
 */
package com.dallaza.android.feature.userdetails.verification.phone

class PhoneSkipFunction(
  private val activity: PhoneVerificationActivity,
) : () -> Unit {
  override fun invoke() {
    activity.orwell.tracker(
      listOf("firebase", "rudder_event"),
      "Phone Verification Skipped",
      mapOf("source" to "REGISTRATION"),
    )
    activity.finish()
  }
}
