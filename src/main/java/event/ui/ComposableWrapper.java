package event.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import com.dallaza.android.core.model.id.ID;

import java.time.OffsetDateTime;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * Holds every FeedItem argument so the same call can be repeated with the same values.
 */
public final class ComposableWrapper implements Function2 {
    public final OffsetDateTime date;
    public final ComposableLambda colors;
    public final int changed;
    public final ID eventId;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final int mask;
    public final List tags;
    public final String subtitle;
    public final Modifier modifier;
    public final ReactionsViewModel state;
    public final String title;

    public ComposableWrapper(Modifier modifier, ID id, String str, List list, String str2, OffsetDateTime offsetDateTime, boolean z, Function0 function0, Function1 function1, Function0 function02, ComposableLambda t0, ReactionsViewModel reactionsViewModel, int i, int j) {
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
        Composer composer1 = (Composer) composer;
        // Changed gets its lowest bit set before wrapping, so 0 becomes 1. Mask is wrapped as is.
        FeedItemsKt.FeedItem(this.modifier, this.eventId, this.title, this.tags, this.subtitle, this.date, this.enabled, this.onClick, this.onValueChange, this.onLongClick, this.colors, this.state, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.mask));
        return Unit.INSTANCE;
    }
}
