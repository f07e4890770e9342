/*
 * Function2 that, when invoked with a Composer, renders one AutoBuyItem for the held AutoBuy and
 * callback and returns Unit; the constructor's changedBits argument is not stored.
 */
package app.autobuy.ui;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import autobuymodel.AutoBuy;

import functions.Function0;
import functions.Function2;

public final class ActionScreenLambda implements Function2 {
    public final AutoBuy action;
    public final Function0 callback;

    public ActionScreenLambda(AutoBuy autoBuy, Function0 callback, int changedBits) {
        this.action = autoBuy;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the fixed value 9 on each call, not from the changed argument or
        // from anything captured at construction.
        int changedFlags = ComposerUtils.changedFlags(9);
        Function0 callback = this.callback;
        ActiveAutoBuysKt.AutoBuyItem(this.action, callback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
