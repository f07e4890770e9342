/*
 * A zero-argument callback whose action depends on kind: kind 0 sets a boolean Compose state to
 * false, and any other kind opens the active auto-buys screen from the held activity.
 */
package app.feature.autobuy;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;

import com.dallaza.android.feature.autobuy.ui.list.ActiveAutoBuysActivity;

import kotlin.jvm.functions.Function0;

public final class AutoBuyClickAction implements Function0 {
    public final int kind;
    public final Object target;

    public AutoBuyClickAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target is cast by kind, so the constructor must pair kind 0 with a MutableState and
        // other kinds with an Activity; a mismatch only fails here, with a ClassCastException.
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Activity activity = (Activity) target;
                // A null activity skips navigation, but the action still returns Unit.
                if (activity != null) {
                    activity.startActivity(new Intent(activity, ActiveAutoBuysActivity.class));
                }
                return Unit.INSTANCE;
        }
    }
}
