/*
 * Callback taking a Boolean that shows an error snackbar with a fixed string resource on the held
 * fragment, whatever value it receives, including null, and then returns Unit.
 */
package selling;

import com.dallaza.android.feature.sell.flow.event_type.SelectTicketTypeFragment;

import common.Unit;
import kotlin.jvm.functions.Function1;
import resources.StringResource;
import snackbars.ErrorSnackbars;

public final class BooleanResultHandler implements Function1<Boolean, Unit> {
    public final SelectTicketTypeFragment fragment;

    public BooleanResultHandler(final SelectTicketTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean changesSaved) {
        StringResource message = new StringResource(2132017896);
        ErrorSnackbars.show(this.fragment, message);
        return Unit.INSTANCE;
    }
}
