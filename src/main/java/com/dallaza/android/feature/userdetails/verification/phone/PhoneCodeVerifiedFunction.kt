/*
 * Runs once the phone code is verified. If the activity has flow steps, it posts PHONE_NUMBER to
 * the flow view model, then sets RESULT_OK and finishes.
 */
package com.dallaza.android.feature.userdetails.verification.phone

import android.app.Activity
import app.navigation.UserDetailsFlowStep as BankDetailsDestination

class PhoneCodeVerifiedFunction(
  private val activity: PhoneVerificationActivity,
) : () -> Unit {
  override fun invoke() {
    if (activity.hasFlowSteps()) {
      val vm = activity.flowViewModel
      vm.flowSteps.postEvent(BankDetailsDestination.PHONE_NUMBER)
    }
    activity.setResult(Activity.RESULT_OK)
    activity.finish()
  }
}
