/*
 * Zero-argument callback that forwards the TallaLorInfo captured at construction to the onClick
 * function, binding a click handler to one item.
 */
package app.eventlist;

import kotlin.Unit;

import com.dallaza.android.core.model.event.TallaLorInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class TallaLorClickAction implements Function0 {
    public final Function1 onClick;
    public final TallaLorInfo info;

    public TallaLorClickAction(Function1 function1, TallaLorInfo tallaLorInfo) {
        this.onClick = function1;
        this.info = tallaLorInfo;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.info);
        return Unit.INSTANCE;
    }
}
