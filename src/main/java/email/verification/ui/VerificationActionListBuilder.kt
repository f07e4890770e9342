/*
 * Adds eight items to a lazy list in fixed order: four rows, each given one constructor value and
 * each followed by a spacer.
 */
package email.verification.ui

import L0.n0_2
import androidx.compose.foundation.lazy.LazyListScope

class VerificationActionListBuilder(
    private val onSubmit: () -> Unit,
    private val email: String,
    private val onSkip: () -> Unit,
    private val emailState: n0_2<String>,
) : (LazyListScope) -> Unit {
    /**
     * Rows appear in call order: onSubmit feeds the first row, email the second, onSkip the third
     * and emailState the last.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { IconTextActionItem(onSubmit) }
        lazyColumn.item { SpacerItem16H() }
        lazyColumn.item { ErrorDetailItem(email) }
        lazyColumn.item { SpacerItem16C() }
        lazyColumn.item { PrimaryActionItem(onSkip) }
        lazyColumn.item { SpacerItem8K() }
        lazyColumn.item { ToggleSecondaryItem(emailState) }
        lazyColumn.item { SpacerItem16O() }
    }
}
