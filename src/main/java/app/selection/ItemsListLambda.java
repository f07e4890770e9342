/*
 * Captures a Modifier, an item list and a click callback. When invoked with a Composer and an Int,
 * it calls ChipRowKt.SelectableChipRow with them and returns Unit. The list is held by reference,
 * so later changes to it show up in the next call.
 */
package app.selection;

import runtime.ComposerUtils;

import runtime.Composer;

import base.Unit;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import tasks.Function2;

// SelectableChipRow composable wrapper - (Composer, Int) -> Unit
public final class ItemsListLambda implements Function2 {
    public final Modifier modifier;
    public final ArrayList items;
    public final Function1 onItemClick;

    public ItemsListLambda(int changed, Modifier modifier, ArrayList items, Function1 onItemClick) {
        this.modifier = modifier;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer localInt = (Integer) p1;
        localInt.intValue();
        int flags = ComposerUtils.updateChangedFlags(1);
        // SelectableChipRow takes flags and composer first, ahead of its data arguments.
        ChipRowKt.SelectableChipRow(flags, composer, modifier, items, onItemClick);
        return Unit.INSTANCE;
    }
}
