/*
 * No-argument callback that passes the captured TallaLorInfo's ID to onClick and returns Unit.
 */
package app.tiles.compose;

import com.dallaza.android.core.model.event.TallaLorInfo;
import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TallaLorClick implements Function0 {

    public final Function1 onClick;

    public final TallaLorInfo event;

    public TallaLorClick(Function1 function1, TallaLorInfo tallaLorInfo) {
        this.onClick = function1;
        this.event = tallaLorInfo;
    }

    @Override
    public final Object invoke() {
        // The ID is read when the callback runs, not when it is constructed.
        ID id = this.event.getId();
        this.onClick.invoke(id);
        return Unit.INSTANCE;
    }
}
