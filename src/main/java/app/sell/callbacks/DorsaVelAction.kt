package app.sell.callbacks

import app.sell.confirmation.DraftBottomSheet
import app.sell.payout.PayoutDetailsViewModel
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment

/**
 * Kind 0 expects a DorsaVelOverviewFragment as target. Any other kind expects a
 * PayoutDetailsViewModel. A target of the wrong type makes the cast throw.
 */
internal class DorsaVelAction(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as DorsaVelOverviewFragment
                // The tag check means repeated invocations don't stack a second sheet while one is
                // still attached.
                if (fragment.childFragmentManager.findFragmentByTag("sellPrivately") == null) {
                    DraftBottomSheet().show(
                        fragment.childFragmentManager,
                        "sellPrivately",
                    )
                }
            }
            else -> {
                val viewModel = target as PayoutDetailsViewModel
                viewModel.submitState.postEvent(Unit)
            }
        }
    }
}
