/*
 * Runs a one-argument callback chosen by an integer code. Code 0 stores card-number edits in the
 * payment card form. Any other code treats the held object as a Context and the argument as a
 * Boolean. The true path builds a ServiceClient-backed source, passes it through a series of Iu
 * calls with a selector, an absent default, an action mapper and an error fallback, and ends with
 * Iu.i_2. The false path passes an absent Optional to xu.n_2.
 */
package app.checkout2

import actions.ActionFunction
import android.content.Context
import com.apollographql.apollo.api.Optional
import locationclient.ServiceClient
import locationclient.ServiceMaybeSource
import rxadapters.ErrorFallback
import rxadapters.FunctionAdapter
import rxadapters.MapperAdapter
import app.nearby.ResultMapper
import rxadapters.SelectorFunction

class PaymentInputHandler(
    private val action: Int,
    private val viewModel: Any,
) : (Any?) -> Any {
    override fun invoke(param: Any?): Any {
        return when (action) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val input = param as String
                val vm = viewModel as PaymentCardViewModel
                // Input over 16 characters is dropped, which matches the 16 characters the card
                // number display shows.
                if (input.length <= 16) {
                    val trimmed = input.trim()
                    val currentCardForm = vm.cardFormFlow.value
                    // Copies the current flow value so the other card fields keep their values.
                    vm.cardFormState.value = currentCardForm.copy(
                        cardNumber = trimmed
                    )
                }
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val context = viewModel as Context
                // The argument must be a Boolean, or this cast throws.
                if (param as Boolean) {
                    val serviceClient = ServiceClient(context)
                    val source = ServiceMaybeSource(serviceClient.api.client as ServiceClient)
                    val created = Iu.b_2(source)
                    val transformed = Iu.d_2(created, FunctionAdapter(SelectorFunction(0)))
                    val absent = Optional.absent<Any>()
                    Du.b_2.b(absent, "defaultItem is null")
                    // The absent Optional, wrapped by Iu.c_2, is supplied here alongside the
                    // transformed chain.
                    val withDefault = Iu.g_2(transformed, Iu.c_2(absent))
                    val converted = Iu.f_2(withDefault, MapperAdapter(ActionFunction(1)))
                    // ErrorFallback is wrapped in a ResultMapper as the recovery step for the
                    // converted chain.
                    val recovered = Iu.e_2(converted, ResultMapper(ErrorFallback(), 0))
                    Iu.i_2(recovered)
                } else {
                    xu.n_2.b(Optional.absent<Any>())
                }
            }
        }
    }
}
