/*
 * Passes the id held by a VenueTileInfo to the click callback and returns D_2.a.
 */
package app.compose;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import app.eventtickets.VenueTileInfo;

import Wu.D_2;

public final class IdClickAction implements lv.a_2 {
    public final Function1 $onClick;
    public final VenueTileInfo $postStatus;

    public IdClickAction(Function1 callback, VenueTileInfo holder) {
        this.$onClick = callback;
        this.$postStatus = holder;
    }

    @Override
    public final Object invoke() {
        // The id field is cast to ID. A non-ID value there throws ClassCastException before the
        // callback runs.
        ID id = (ID) $postStatus.id;
        $onClick.invoke(id);
        return D_2.a;
    }
}
