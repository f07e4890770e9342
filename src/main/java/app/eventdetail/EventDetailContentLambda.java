/*
 * Captures every argument of one SectionsKt.Section call and repeats that call when invoked as a
 * two-argument function. The first argument is cast to the composer type h_2. The second must be
 * an Integer, and its value is unboxed and then ignored. The stored flags go back in, with changed
 * passed through L0_2.a.
 */
package app.eventdetail;

import L0.L0_2;

import L0.h_2;

import Wu.D_2;

import button.ButtonProps;

public final class EventDetailContentLambda implements lv.o_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final SectionState state;
    public final String title;
    public final String subtitle;
    public final lv.a_2 onClick;
    public final ButtonProps buttonProps;
    public final int changed;
    public final int defaults;

    public EventDetailContentLambda(androidx.compose.ui.d_2 modifier, SectionState eventDetailsViewModel, String title, String subtitle, lv.a_2 onClick, ButtonProps buttonProps, int changed, int defaults) {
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
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // Before L0_2.a, changed always gets its lowest bit set, so a stored 4 becomes 4 | 1 = 5.
        // Defaults passes through unchanged.
        SectionsKt.Section(this.modifier, this.state, this.title, this.subtitle, this.onClick, this.buttonProps, composer, L0_2.a(this.changed | 1), this.defaults);
        return D_2.a;
    }
}
