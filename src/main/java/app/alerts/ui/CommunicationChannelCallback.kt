/*
 * Error callback that first calls TermsAndPrivacyViewModel.markPageAccepted with the stored Money,
 * then posts the Throwable to errorLiveData.
 */
package app.alerts.ui

import money.Money
import app.termsandprivacy.ui.TermsAndPrivacyViewModel

class CommunicationChannelCallback(
  private val target: TermsAndPrivacyViewModel,
  private val argument: Money,
) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    TermsAndPrivacyViewModel.markPageAccepted(target, argument)
    target.errorLiveData.postEvent(p1)
  }
}
