/*
 * Click action for one TallaLorInfo tile. Each invocation reads the id through getId() at call
 * time, passes it to onEventClick, and returns Unit.
 */
package app.tallalor;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.core.model.event.TallaLorInfo;

import kotlin.jvm.functions.Function1;

public final class TileClickThunk implements Function0 {
    public final Function1 onEventClick;
    public final TallaLorInfo tallaLorInfo;

    public TileClickThunk(Function1 onEventClick, TallaLorInfo tallaLorInfo) {
        this.onEventClick = onEventClick;
        this.tallaLorInfo = tallaLorInfo;
    }

    @Override
    public Object invoke() {
        this.onEventClick.invoke(this.tallaLorInfo.getId());
        return Unit.INSTANCE;
    }
}
