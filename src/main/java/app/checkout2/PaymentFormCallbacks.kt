/*
 * Runs a one-argument callback chosen by an integer code, casting both the argument and the held
 * object as that code requires. The four paths are: editing the card form's expiry, applying an
 * estimated or device location, passing a reply suggestion along, and opening the phone dialer.
 * Each branch assumes fixed types, so a mismatched pair throws ClassCastException.
 */
package app.checkout2

import app.evleza.monthlycalendar.MultiActionHandler
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.LatLng
import com.dallaza.android.feature.contact.ui.ContactHelpActivity
import android.content.Intent
import android.net.Uri
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.ReplySuggestion
import io.intercom.android.sdk.m5.conversation.ui.P
import app.browse.usecase.LocationEnabledCallable
import app.browse.usecase.LocationSource
import app.search.filter.Location2
import app.search.filter.LocationFilter
import app.nearby.ResultMapper

class PaymentFormCallbacks(
    private val action: Int,
    private val viewModel: Any,
) : (Any?) -> Any {
    override fun invoke(param: Any?): Any {
        return when (action) {
            // Expiry input longer than four characters is ignored and the form stays unchanged.
            // This branch always returns Unit.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val expiryInput = param as String
                val vm = viewModel as PaymentCardViewModel
                if (expiryInput.length <= 4) {
                    val trimmedExpiry = expiryInput.trim()
                    var month: Int? = null
                    var year: Int? = null
                    try {
                        // Month comes from the first two characters and year from the third and
                        // fourth. For example, 0327 gives month 3 and year 27, while 03 gives
                        // month 3 and a null year.
                        month = trimmedExpiry.takeIf { it.length >= 2 }?.substring(0, 2)?.trim()?.toInt()
                        year = trimmedExpiry.takeIf { it.length >= 4 }?.substring(2, 4)?.trim()?.toInt()
                    } catch (e: NumberFormatException) {
                        month = null
                    }
                    // Reads the latest form from the flow and writes back a copy, so the other
                    // card fields keep their values. The raw trimmed text is stored next to the
                    // parsed month and year.
                    val currentCardForm = vm.cardFormFlow.value
                    vm.cardFormState.value = currentCardForm.copy(
                        expiryMonth = month,
                        expiryYear = year,
                        expiry = trimmedExpiry
                    )
                }
                Unit
            }
            // Code 1 turns a present estimate into a LocationSet filter. When the estimate is
            // absent, it wraps the source's location-enabled check and hands its result to a
            // ResultMapper built from MultiActionHandler.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val estimatedLocation = param as Optional<LatLng>
                val locationSource = viewModel as LocationSource
                val estimatedLatLng = estimatedLocation.getOrNull()
                if (estimatedLatLng != null) {
                    val location = Location2(estimatedLatLng.lat, estimatedLatLng.lng)
                    xu.i_2.g(LocationFilter.LocationSet(location))
                } else {
                    val callable = LocationEnabledCallable(locationSource)
                    val singleOrError = Ku.o_2(callable)
                    val mapper = MultiActionHandler(locationSource, 2)
                    singleOrError.f(ResultMapper(mapper, 1))
                }
            }
            // Code 2 passes the conversation view model and the reply suggestion to P.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val card = viewModel as ConversationViewModel
                P(card, param as ReplySuggestion)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val activity = viewModel as ContactHelpActivity
                val phoneNumber = param as String
                val DEFAULT_VALUE = ContactHelpActivity.DEFAULT_VALUE
                activity.startActivity(Intent("android.intent.action.DIAL").apply {
                    data = Uri.parse("tel:$phoneNumber")
                })
            }
        }
    }
}
