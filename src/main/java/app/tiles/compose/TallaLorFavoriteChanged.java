/*
 * One-argument callback that takes a Boolean favorite state and passes the captured TallaLorInfo's
 * ID, name and that state to onFavoriteChange.
 */
package app.tiles.compose;

import com.dallaza.android.core.model.event.TallaLorInfo;
import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TallaLorFavoriteChanged implements Function1 {

    public final Function3 onFavoriteChange;

    public final TallaLorInfo event;

    public TallaLorFavoriteChanged(Function3 function3, TallaLorInfo tallaLorInfo) {
        this.onFavoriteChange = function3;
        this.event = tallaLorInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails the cast with ClassCastException, and null fails the
        // unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        TallaLorInfo tallaLorInfo = this.event;
        ID id = tallaLorInfo.getId();
        this.onFavoriteChange.invoke(id, tallaLorInfo.getName(), Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}
