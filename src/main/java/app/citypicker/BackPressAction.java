package app.citypicker;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment;

import kotlin.jvm.functions.Function0;

public final class BackPressAction implements Function0 {
    public final int kind;
    public final Object owner;

    public BackPressAction(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        // Nonzero kind needs an attached fragment, since requireActivity throws
        // IllegalStateException otherwise.
        if (this.kind != 0) {
            ((EventTypeFragment) this.owner).requireActivity().getOnBackPressedDispatcher().d();
        } else {
            SnackbarHostKt.setVisible((MutableState) this.owner, false);
        }
        return Unit.INSTANCE;
    }
}
