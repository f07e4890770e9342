/*
 * Two-argument callback whose work depends on caseIndex. Case 0 takes a start and an end
 * OffsetDateTime. It marks the view model's date picker state as saving and launches
 * SaveDateRangeCoroutine on the view model's io dispatcher. Any other index treats context as a
 * DeepLinkRouter. It returns an intent result that opens PhoneVerificationActivity with the
 * Account origin, built from the context held in the router's dependencies.
 */
package app.evleza.monthlycalendar

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity
import java.time.OffsetDateTime
import app.navigation.NavigationOrigins
import deeplink.DeepLinkResult
import deeplink.DeepLinkRouter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActivityResultHandler(
    private val context: Any,
    private val caseIndex: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val vm = context as MonthlyCalendarEvleZaViewModel
                val startDate = arg1 as OffsetDateTime
                val endDate = arg2 as OffsetDateTime

                // isSaving is set before the launch, so the flag is already true when the save
                // coroutine begins.
                vm.datePickerStateFlow.update {
                    it.copy(isSaving = true)
                }

                vm.viewModelScope.launch(
                    vm.dispatchers.io,
                    block = SaveDateRangeCoroutine(vm, null, startDate, endDate),
                )
                return Unit
            }
            else -> {
                val router = context as DeepLinkRouter
                val routeArg = arg1 as Uri
                val routeParams = arg2 as MatchResult.Destructured

                val contextHolder = router.dependencies.contextHolder
                return DeepLinkResult.IntentResult(
                    PhoneVerificationActivity.Companion.createIntent(contextHolder.context, NavigationOrigins.ActiveEventStrings.Account),
                    null,
                    2,
                )
            }
        }
    }
}
