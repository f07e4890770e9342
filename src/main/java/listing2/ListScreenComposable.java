/*
 * Restart lambda that shows the list UI through ListViewModel.show, passing the stored items, the
 * selection callback and the dismiss and confirm actions. Each call passes on the composer along
 * with a changed mask built from the stored flags.
 */
package listing2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import components.ListViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListScreenComposable implements Function2 {
    public final ListViewModel viewModel;
    public final List items;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    public final int flags;
    public ListScreenComposable(ListViewModel viewModel, List items, Function1 function1, Function0 function0, Function0 function02, int flags) {
        this.viewModel = viewModel;
        this.items = items;
        this.onSelect = function1;
        this.onDismiss = function0;

        this.onConfirm = function02;      this.flags = flags;    }

    @Override
    public final Object invoke(final Object compositionParam, final Object id) {
        final Composer composer = (Composer) compositionParam;
        ((Integer) id).getClass();
        // The second argument is only cast to Integer as a check. The flags with bit 0 forced on,
        // so 2 becomes 3, pass through updateChangedFlags.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        viewModel.show(items, onSelect, onDismiss, onConfirm, composer, changed);
        return Unit.INSTANCE;
    }
}
