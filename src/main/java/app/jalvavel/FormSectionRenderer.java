/*
 * Captures fifteen values for CalteFenScreenKt.CalteFenScreen. Each time it is invoked with a
 * Composer and a boxed Integer, it calls that function with the values in the same order, followed
 * by the composer. The Integer is unboxed and then discarded, so it has no effect on the call.
 */
package app.jalvavel;

import java.util.List;

import material.SnackbarHostState;

import composition.Composer;
import composition.ComposerUtils;

import androidx.compose.ui.d_2;

import app.eventlist.ActiveEventsFilterLogic;
import app.eventtickets.EventSorting;

import kotlin.jvm.functions.Function1;

import functions.Function0;
import functions.Function2;

import core.Unit;

public final class FormSectionRenderer implements Function2 {
    public final SearchViewModel.UiState.Content state;
    public final ActiveEventsFilterLogic.FilteredActiveEvents options;
    public final boolean enabled;
    public final SnackbarHostState colorScheme;
    public final EventSorting shape;
    public final List items;
    public final Function1 onSelect;
    public final Function0 leadingAction;
    public final Function0 trailingAction;
    public final Function1 onChange;
    public final Function2 content;
    public final Function0 trailingContent;
    public final Function0 modifier;
    public final d_2 contentPadding;
    /**
     * The caller-supplied change flags. invoke ORs in 1 before passing them on, so 0 becomes 1 and
     * 6 becomes 7.
     */
    public final int changedFlags;

    /**
     * Fifteen positional arguments, many sharing a type (Function0 four times, Function1 three
     * times). Keep this order in step with CalteFenScreen; a swap still compiles.
     */
    public FormSectionRenderer(SearchViewModel.UiState.Content state, ActiveEventsFilterLogic.FilteredActiveEvents options, boolean enabled, SnackbarHostState colorScheme, EventSorting shape, List items, Function1 onSelect, Function0 leadingAction, Function0 trailingAction, Function1 onChange, Function2 content, Function0 trailingContent, Function0 modifier, d_2 contentPadding, int changedFlags) {
        this.state = state;
        this.options = options;
        this.enabled = enabled;
        this.colorScheme = colorScheme;
        this.shape = shape;
        this.items = items;
        this.onSelect = onSelect;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.onChange = onChange;
        this.content = content;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer obj or a non-Integer obj2 throws ClassCastException here, and a null obj2
        // throws NullPointerException when unboxed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // All fields are final and reach CalteFenScreen as stored, so showing different values
        // means building a new renderer. Only the flags are rewritten on the way.
        CalteFenScreenKt.CalteFenScreen(state, options, enabled, colorScheme, shape, items, onSelect, leadingAction, trailingAction, onChange, content, trailingContent, modifier, contentPadding, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return Unit.a;
    }
}
