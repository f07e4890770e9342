package app.eventdetail;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ui.button.ButtonProps;

/**
 * Captures Section's arguments so the same call can be repeated against whichever composer is
 * passed in.
 */
public final class EventDetailContentLambda implements Function2 {
    public final Modifier modifier;
    public final SectionState state;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final ButtonProps buttonProps;
    public final int changed;
    public final int defaults;

    public EventDetailContentLambda(Modifier modifier, SectionState eventDetailsViewModel, String title, String subtitle, Function0 onClick, ButtonProps buttonProps, int changed, int defaults) {
        this.modifier = modifier;
        this.state = eventDetailsViewModel;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.buttonProps = buttonProps;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 always sets the low bit before RecomposeScopeImplKt.updateChangedFlags, e.g. 6 becomes 7 and 7 stays 7;
        // defaults is passed unchanged.
        SectionsKt.Section(this.modifier, this.state, this.title, this.subtitle, this.onClick, this.buttonProps, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
