/*
 * Runs one of several small actions on the captured target, chosen by kind. Kinds 0 and 1 both set
 * a MutableState to false and return Unit; any other kind treats the target as a Context and
 * returns whatever BrowseAllHelpTopicsComponentKt.f gives for it.
 */
package app.importfile;

import L0.MutableState;

import Wu.Unit;

import android.content.Context;

import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt;

import lv.Function0;

public final class ContextAction implements Function0 {
    public final int kind;
    public final Object target;

    public ContextAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((MutableState) target).setValue(false);
                return Unit.INSTANCE;
            }
            case 1: {
                ((MutableState) target).setValue(false);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) target;
                return BrowseAllHelpTopicsComponentKt.f(context);
            }
        }
    }
}
