/*
 * Calls SearchFilterKt.FilterChipsRow with the captured tab state, tab list and callbacks, plus
 * the Composer it is invoked with. The flag value is the constant 9 run through
 * ComposerUtils.updateChangedFlags, not taken from any field.
 */
package app.jalvavel;

import java.util.List;

import app.discovery.FilterOption;

import composition.Composer;
import composition.ComposerUtils;

import kotlin.jvm.functions.Function1;

import functions.Function0;
import functions.Function2;

import core.Unit;

public final class TabContentRenderer implements Function2 {
    public final FilterOption.Select tabState;
    public final List tabs;
    public final Function1 onTabSelected;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;

    public TabContentRenderer(FilterOption.Select tabState, List tabs, Function1 onTabSelected, Function0 leadingIcon, Function0 trailingIcon, int unused) {
        this.tabState = tabState;
        this.tabs = tabs;
        this.onTabSelected = onTabSelected;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or a ClassCastException is thrown before
        // FilterChipsRow runs. After that, obj2's value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SearchFilterKt.FilterChipsRow(tabState, tabs, onTabSelected, leadingIcon, trailingIcon, composer, ComposerUtils.updateChangedFlags(9));
        return Unit.a;
    }
}
