/*
 * Packs four small UI actions into one no-argument callable, chosen by kind over a single target.
 * Kind 0 finishes the activity, kind 1 reads the main value from the provider's ApiConfig, kind 2
 * sets a Compose boolean state to false, and any other kind triggers back navigation from a
 * fragment's activity.
 */
package app.norvenia;

import backpress.OnBackPressedDispatcher;
import compose.MutableState;
import lang.Unit;
import settings.SettingsProvider;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.dallaza.android.feature.norvenia.NorveNiaActivity;
import com.dallaza.android.feature.sell.flow.event.SelectEventFragment;

import reflect.KProperty;

import tasks.Function0;

import ui.attrs.ApiConfig;

public final class ActionSwitch implements Function0 {
    public final int kind;
    public final Object target;

    public ActionSwitch(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((NorveNiaActivity) obj).finish();
                return Unit.INSTANCE;
            case 1:
                return ((ApiConfig) ((SettingsProvider) obj).get()).main;
            case 2:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default: {
                // Back goes through the activity's OnBackPressedDispatcher, so registered
                // callbacks run before the default behaviour. A fragment with no activity does
                // nothing and still returns Unit.
                Fragment fragment = (SelectEventFragment) obj;
                KProperty<Object>[] delegatedProperties = SelectEventFragment.$$delegatedProperties;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
