/*
 * Callback that asks DraftBottomsheetViewModel to render consent with the inverse of the flag
 * captured at construction, ignoring its argument.
 */
package app.sell.confirmation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function1 {
    public final DraftBottomsheetViewModel viewModel;
    public final boolean enabled;

    public ToggleAction(DraftBottomsheetViewModel viewModel, boolean enabled) {
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1) {
        DraftBottomsheetViewModel vm = viewModel;

        // The captured flag never changes, so each call passes the same value; enabled=true always
        // renders false.
        vm.renderConsent(!enabled);
        return Unit.INSTANCE;
    }
}
