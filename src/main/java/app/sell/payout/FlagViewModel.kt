/*
 * Holds a nullable Boolean flag alongside an event stream of Boolean values.
 */
package app.sell.payout

import viewmodel.BaseViewModel

class FlagViewModel : BaseViewModel() {
  var value: Boolean? = null
  val valueEvent = app.support.EventLiveData<Boolean>()
}
