/*
 * A no-argument Kotlin Function0. Each invoke calls the captured Function1 with the captured event
 * ID and returns Unit.INSTANCE, so the callback's own result is dropped.
 */
package app.tickets;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

public final class ClickHandlerAction implements kotlin.jvm.functions.Function0 {
    public final ID $eventId;
    public final Function1 $onSubmitButtonClick;

    public ClickHandlerAction(ID eventId, Function1 onSubmitButtonClick) {
        this.$onSubmitButtonClick = onSubmitButtonClick;
        this.$eventId = eventId;
    }

    @Override
    public final Object invoke() {
        this.$onSubmitButtonClick.invoke(this.$eventId);
        return kotlin.Unit.INSTANCE;
    }
}
