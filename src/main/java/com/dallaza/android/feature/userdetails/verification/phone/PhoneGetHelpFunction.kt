/*
 * When invoked, opens the help article for an SMS code that never arrived through the activity's
 * intercomManager.
 */
package com.dallaza.android.feature.userdetails.verification.phone

import app.support.EventState.EventStateCanceled as EventState

class PhoneGetHelpFunction(
  private val activity: PhoneVerificationActivity,
) : () -> Unit {
  override fun invoke() {
    activity.intercomManager.showArticle(EventState.SmsVerificationCodeNotReceived)
  }
}
