/*
 * Adapts observed values into calls on a fragment. Field groups replace the draft sheet's adapter
 * items, challenge events become challenge results, and a canceled event state is passed to
 * showArticle.
 */
package app.sell.confirmation

import app.analytics4.ChallengeEvent
import app.analytics4.ChallengeResult
import app.support.EventState
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import view.decor.FieldGroup

class FlowEventHandler(
	private val fragment: DraftBottomSheet,
) : (FieldGroup) -> Unit {
	override fun invoke(value: FieldGroup) {
		with(fragment) { adapter.updateItems(value.items) }
	}
}

// Publishes the result of each challenge event and reports failures.
class ChallengeEventHandler(
	private val fragment: ChallengeFragment,
) : (ChallengeEvent?) -> Unit {
	override fun invoke(value: ChallengeEvent?) {
		with(fragment) {
			val params = i
			val transaction = h
			value?.let { event ->
				val resultCallback = e
				when (event) {
					is ChallengeEvent.Completed -> {
						val request = event.request
						val response = event.response
						// When g is set, s is cleared and one result is chosen. It is Challenge if
						// request.h is present, else Redirect if C_3 equals "Y" (a null C_3 counts
						// as empty), else Frictionless. Without g, a present request.h still gives
						// Challenge, and otherwise the response is posted to o with no result set.
						if (response.g) {
							l().s.value = null
							l().j.value =
								when {
									request.h != null ->
										ChallengeResult.Challenge(i(), transaction, params)
									response.C_3.orEmpty() == "Y" ->
										ChallengeResult.Redirect(i(), transaction, params)
									else ->
										ChallengeResult.Frictionless(i(), transaction, params)
								}
						} else if (request.h != null) {
							l().s.value = null
							l().j.value =
								ChallengeResult.Challenge(i(), transaction, params)
						} else {
							l().o.postValue(response)
						}
						// Whichever branch ran above, when c is present i() is called and then c
						// is stopped.
						c?.let {
							i()
							it.stop()
						}
					}
					is ChallengeEvent.Failed -> {
						// Sets Failed before clearing s, then hands the failure to e.
						val failure = event.failure
						l().j.value =
							ChallengeResult.Failed(failure, transaction, params)
						l().s.value = null
						resultCallback.accept(failure)
					}
					is ChallengeEvent.Errored -> {
						// Only sets the Errored result; s and e are left untouched here.
						val error = event.error
						l().j.value =
							ChallengeResult.Errored(error, transaction, params)
					}
					is ChallengeEvent.Cancelled -> {
						val failure = event.failure
						l().s.value = null
						resultCallback.accept(failure)
						l().j.value =
							ChallengeResult.Completed(i(), transaction, params)
					}
				}
			}
		}
	}
}

class DraftTicketsEventHandler(
	private val fragment: DraftTicketsFragment,
) : (EventState.Canceled) -> Unit {
	override fun invoke(value: EventState.Canceled) {
		with(fragment) { intercomManager.showArticle(value) }
	}
}
