/*
 * Stores every argument of one FeedItemsKt.FeedItem call and replays it when invoked with a
 * composer. This lets a feed item be rendered again from the same event data, callbacks, colors
 * and reactions view model.
 */
package event.ui;

import L0.L0_2;
import L0.h_2;

import T0.b_2;

import Wu.D_2;

import androidx.compose.ui.d_2;

import com.dallaza.android.core.model.id.ID;

import java.time.OffsetDateTime;
import java.util.List;

import kotlin.jvm.functions.Function1;

import lv.o_2;

public final class ComposableWrapper implements o_2 {
    public final OffsetDateTime date;
    public final b_2 colors;
    /**
     * Passed as L0_2.a(changed | 1), so only the lowest bit is forced on: 0 becomes 1 and 6
     * becomes 7, while mask goes through L0_2.a without that change.
     */
    public final int changed;
    public final ID eventId;
    public final lv.a_2 onLongClick;
    public final boolean enabled;
    public final lv.a_2 onClick;
    public final Function1 onValueChange;
    public final int mask;
    public final List tags;
    public final String subtitle;
    public final d_2 modifier;
    public final ReactionsViewModel state;
    public final String title;

    public ComposableWrapper(d_2 modifier, ID id, String str, List list, String str2, OffsetDateTime offsetDateTime, boolean z, lv.a_2 function0, Function1 function1, lv.a_2 function02, b_2 t0, ReactionsViewModel reactionsViewModel, int i, int j) {
        this.modifier = modifier;
        this.eventId = id;
        this.title = str;
        this.tags = list;
        this.subtitle = str2;
        this.date = offsetDateTime;
        this.enabled = z;
        this.onClick = function0;
        this.onValueChange = function1;
        this.onLongClick = function02;
        this.colors = t0;
        this.state = reactionsViewModel;
        this.changed = i;
        this.mask = j;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        h_2 composer1 = (h_2) composer;
        // Arguments follow the constructor's parameter order, not the order in which the fields
        // are declared, so a new parameter must take the same slot in both the constructor and
        // this call.
        FeedItemsKt.FeedItem(this.modifier, this.eventId, this.title, this.tags, this.subtitle, this.date, this.enabled, this.onClick, this.onValueChange, this.onLongClick, this.colors, this.state, composer1, L0_2.a(this.changed | 1), L0_2.a(this.mask));
        return D_2.a;
    }
}
