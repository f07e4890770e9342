/*
 * Stores the two booleans, two strings, OptionsMenuParameters, five callbacks and change flags for
 * EventOptionsSheetKt.OptionsSheet. When invoked with a Composer and an Integer, it passes them on
 * in constructor order and returns Unit. None of the five callbacks runs here; each is only handed
 * to OptionsSheet.
 */
package app.event.alerts;

import runtime.Composer;
import runtime.ComposerUtils;

import app.eventtype.EventTypeViewModel;

import tasks.Function0;
import tasks.Function2;

import lang.Unit;

public final class EventStateContentLambda implements Function2 {

    public final boolean isSelected;
    public final String title;
    public final String subtitle;
    public final boolean isEnabled;
    public final EventTypeViewModel.OptionsMenuParameters colors;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * Keep this parameter order in step with the OptionsSheet call below. Swapping two adjacent
     * Function0 or String arguments would still compile but would wire the wrong action or text.
     */
    public EventStateContentLambda(boolean isSelected, String title, String subtitle, boolean isEnabled, EventTypeViewModel.OptionsMenuParameters colors, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiaryClick, Function0 onLongClick, Function0 onDismiss, int changed) {
        this.isSelected = isSelected;
        this.title = title;
        this.subtitle = subtitle;
        this.isEnabled = isEnabled;
        this.colors = colors;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object selection, Object argument) {
        ((Integer) argument).intValue();
        // The flags passed are updateChangedFlags(changed | 1); a stored 8 becomes 9 before the
        // update.
        EventOptionsSheetKt.OptionsSheet(this.isSelected, this.title, this.subtitle, this.isEnabled, this.colors, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, this.onLongClick, this.onDismiss, (Composer) selection, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
