/*
 * Three no-argument actions in one Function0, chosen by switch_id: reload filtered events for a
 * country screen, mark an activity's window secure, or post a finish event on a help view model.
 * The target must match the cast of its case.
 */
package app.zaltelor;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

import codec.ByteCipher;
import codec.ByteDecoder;
import app.help2.HelpViewModel;
import app.support.EventLiveData;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLambdaAction implements Function0 {
    public final Object target;
    public final int switch_id;

    public ActivityLambdaAction(Object obj, int accessOrder) {
        this.switch_id = accessOrder;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int accessOrder = this.switch_id;
        Object obj = this.target;
        switch (accessOrder) {
            case 0:
                CountryViewModel countryViewModel = (CountryViewModel) obj;
                Object mutableState = countryViewModel.mutableState.getValue();
                CountryViewModel.UiState.Success success = mutableState instanceof CountryViewModel.UiState.Success ? (CountryViewModel.UiState.Success) mutableState : null;
                // Only a Success state reloads, and any other state skips the call while still
                // returning Unit. Hw.g_2.c receives the view model's scope, its io dispatcher and
                // a new ReloadFilteredEventsContinuation built from the current Success.
                if (success != null) {
                    Hw.g_2.c(ViewModelKt.getViewModelScope(countryViewModel), countryViewModel.dispatchers.io, null, new ReloadFilteredEventsContinuation(countryViewModel, success, null), 2);
                }
                return Unit.INSTANCE;
            case 1:
                Activity activity = (ComponentActivity) obj;
                byte[] temp = {};
                ByteDecoder.decode(temp, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                new String(temp, charset).intern();
                byte[] temp2 = {};
                ByteCipher.Decoder.decode(temp2, new byte[]{});
                new String(temp2, charset).intern();
                // An activity without a window cannot take the flag, so the action throws
                // IllegalStateException before setFlags is reached.
                if (activity.getWindow() == null) {
                    byte[] message = {};
                    ByteCipher.Decoder.decode(message, new byte[]{});
                    throw new IllegalStateException(new String(message, charset).intern().toString());
                }
                // 8192 is FLAG_SECURE: the window content is kept out of screenshots and recordings.
                activity.getWindow().setFlags(8192, 8192);
                return Unit.INSTANCE;
            default:
                EventLiveData<Unit> finishEvent = ((HelpViewModel) obj).finishEvent;
                Unit unit = Unit.INSTANCE;
                // The same Unit that is posted on finishEvent is also the return value, so callers
                // get no result beyond the event itself.
                finishEvent.postEvent(unit);
                return unit;
        }
    }
}
