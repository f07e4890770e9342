/*
 * One-argument handler whose caseIndex picks one of five unrelated actions; it returns Unit or a
 * value for the caller. Case 0 launches SetEltaRioPeriodCoroutine on the calendar view model's io
 * dispatcher with the new enabled flag. Case 1 writes a trimmed security code into the payment
 * card form. Case 2 returns a single location filter, built from a location update when permission
 * is granted and AnywhereFilter otherwise. Case 3 returns what ConversationScreenKt.e0 gives for
 * the input type. Any other index sets a flag state to true.
 */
package app.evleza.monthlycalendar

import androidx.compose.runtime.MutableState
import app.checkout2.PaymentCardViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationRequest
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.ComposerInputType
import app.browse.usecase.LocationSource
import app.browse.usecase.LatLngMapper
import app.browse.usecase.ProviderDoubleAdapter
import app.search.filter.LocationFilter
import kotlinx.coroutines.launch
import location.rx.LocationClient
import location.rx.LocationUpdatesOnSubscribe
import rx.core.SingleResult
import rx.operators.CreatedObservable
import rx.operators.FirstItemSingle

class MultiActionHandler(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val vm = target as MonthlyCalendarEvleZaViewModel
                val enabled = arg as Boolean

                vm.viewModelScope.launch(
                    vm.dispatchers.io,
                    block = SetEltaRioPeriodCoroutine(vm, enabled, null),
                )
                return Unit
            }
            1 -> {
                val viewModel = target as PaymentCardViewModel
                val value = arg as String
                val trimmed = value.trim()
                val cardFormState = viewModel.cardFormState
                // The form is copied from cardForm with only security replaced and then written to
                // cardFormState, so other fields keep their values. Surrounding spaces are dropped
                // first, so " 123 " is stored as "123".
                val updatedForm = viewModel.cardForm.value.copy(security = trimmed)
                cardFormState.value = updatedForm
                return Unit
            }
            2 -> {
                val locationSource = target as LocationSource
                val hasPermission = arg as Boolean
                val result: SingleResult<*>

                if (hasPermission) {
                    val dependencies = locationSource.dependencies
                    val latLngProvider = dependencies.currentLatLngProvider
                    val context = dependencies.context

                    val request = LocationRequest.create().setPriority(102).setInterval(50L)

                    val locationClient = LocationClient(context)
                    // The update stream is wrapped by FirstItemSingle and passed to currentLatLng.
                    // Its result is then flat-mapped through ProviderDoubleAdapter with a
                    // LatLngMapper to produce the returned single.
                    val onSubscribe = LocationUpdatesOnSubscribe(locationClient.factory.client as LocationClient, request)
                    val updates = CreatedObservable(onSubscribe)
                    val firstUpdate = latLngProvider.currentLatLng(FirstItemSingle(updates))
                    val latLngMapper = LatLngMapper()
                    result = firstUpdate.flatMap(ProviderDoubleAdapter(latLngMapper))
                } else {
                    // Without permission no location is requested, and the result is a single
                    // holding AnywhereFilter.
                    result = SingleResult.just(LocationFilter.AnywhereFilter)
                }

                return result
            }
            3 -> {
                val conversationViewModel = target as ConversationViewModel
                val composerInputType = arg as ComposerInputType
                return ConversationScreenKt.e0(conversationViewModel, composerInputType)
            }
            else -> {
                val showAnimationFlag = target as MutableState<Boolean>
                val value = arg as String

                showAnimationFlag.value = true
                return Unit
            }
        }
    }
}
