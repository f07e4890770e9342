/*
 * Calls PurchaseScreenKt.MessageSection again with a captured title, item list, selected item and
 * two callbacks, needing only a Composer per call. The list is passed on as the same reference, so
 * changes made to it elsewhere appear on the next invoke.
 */
package app.autobuy.payment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class TextListComposable implements Function2 {
    public final String title;
    public final ArrayList items;
    public final String selectedItem;
    public final Function1 onItemSelected;
    public final Function0 onDismiss;

    public TextListComposable(String title, ArrayList items, String selectedItem, Function1 onItemSelected, Function0 onDismiss, int changed) {
        this.title = title;
        this.items = items;
        this.selectedItem = selectedItem;
        this.onItemSelected = onItemSelected;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        String titleText = this.title;
        ArrayList itemList = this.items;
        String selected = this.selectedItem;
        // The mask passed to updateChangedFlags is the constant 24577 on every call.
        PurchaseScreenKt.MessageSection(titleText, itemList, selected, this.onItemSelected, this.onDismiss, composer, ComposerUtils.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }
}
