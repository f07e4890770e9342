/*
 * Click handler that flips the view model's consentChecked flag, then calls renderConfirmation
 * with the resale settings and enabled flag captured at construction, plus true.
 */
package app.sell.confirmation;

import com.dallaza.android.core.model.sell.Draft;

import kotlin.jvm.functions.Function1;

public final class ResaleToggleAction implements Function1 {
    public final FinalConfirmationViewModel viewModel;
    public final Draft.OrganizerResale resale;
    public final boolean isEnabled;

    public ResaleToggleAction(FinalConfirmationViewModel viewModelRef, Draft.OrganizerResale resaleConfig, boolean enabled) {
        this.viewModel = viewModelRef;
        this.resale = resaleConfig;
        this.isEnabled = enabled;
    }

    @Override
    public final Object invoke(Object p1) {
        FinalConfirmationViewModel vm = viewModel;

        // Toggles rather than sets, so an even number of calls restores the starting value; p1 is
        // not read.
        vm.consentChecked = !vm.consentChecked;

        vm.renderConfirmation(
                resale,
                isEnabled,
                true
        );

        return Wu.D_2.a;
    }
}
