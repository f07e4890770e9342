package app.ui.actions2

import androidx.compose.runtime.Composer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.remember
import app.sell.callbacks.ShareListingLambda

/**
 * Renders the header of one draft file section.
 */
class ProblemActionItem(
    private val section: SellDraftViewModel.DraftFileState,
    private val state: SellDraftViewModel.ScreenState,
    private val handler: ShareListingLambda,
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer?,
        changed: Int,
    ) {
        // The header is disabled while the screen is loading.
        DraftFileHeader(section, !state.loading, remember(handler) { { handler(it) } })
    }
}
