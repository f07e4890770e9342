/*
 * For each target step, wraps a new PeriodSelectorContent in a keyed composable lambda. That
 * content holds the target step and the stored callbacks, and the lambda is passed to
 * ListingLazyColumn.
 */
package app.forwardemail

import lambdas.ComposableLambdaFactory
import runtime.Composer
import runtime.MutableState
import app.forwardemail.ListingLazyColumn

class PeriodSelectorWrapper(
    private val badge: StepInfoIcon?,
    private val onSelect: (String) -> Unit,
    private val currentStep: ForwardEmailViewModel.ScreenState.EmailStep,
    private val onNext: () -> Unit,
    private val onBack: () -> Unit,
    private val enabledState: MutableState<Boolean>
) : Function3<ForwardEmailViewModel.ScreenState.EmailStep, Composer, Int, Unit> {

    override fun invoke(targetStep: ForwardEmailViewModel.ScreenState.EmailStep, composer: Composer, changed: Int) {
        var dirty = changed
        // Asks the composer only when the caller left targetStep's flags unset. Example: changed =
        // 16 becomes 20 if targetStep changed, or 18 if not. Then 18 and 19 = 18 lets a skipping
        // pass return, while 20 and 19 = 16 does not.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(targetStep)) 4 else 2)
        }
        if ((dirty and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val composableLambda = ComposableLambdaFactory.composableLambda(
            1150259410,
            composer,
            PeriodSelectorContent(
                targetStep,
                badge,
                onSelect,
                currentStep,
                onNext,
                onBack,
                enabledState
            )
        )
        ListingLazyColumn.invoke(composableLambda, composer, 6)
    }
}
