/*
 * A no-argument callback whose behaviour is picked by kind. Kind 0 runs a stored Function0. Kind 1
 * inflates a StripeChallengeSubmitDialogBinding with the host's layout inflater and returns it.
 * Any other value calls EventsNavigation.navigate with options built from false.
 */
package app.eventrouter;

import android.view.LayoutInflater;

import app.events.ui.EventsNavigation;
import app.events.ui.EventsNavigationOptions;

import com.stripe.android.stripe3ds2.databinding.StripeChallengeSubmitDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingActionInvoker implements Function0 {

  public final int kind;

  public final Object field;

  public SwitchingActionInvoker(Object field, int kind) {
    this.kind = kind;
    this.field = field;
  }

  @Override
  public final Object invoke() {
    // field must hold the type its kind expects; otherwise the cast throws ClassCastException.
    switch(kind) {
      case 0: {
        Function0<Unit> code = (Function0<Unit>) field;
        code.invoke();
        return Unit.INSTANCE;
      }
      case 1: {
        jh.p_2.a_2 host = (jh.p_2.a_2) field;
        LayoutInflater inflater = host.getLayoutInflater();
        // The only branch that returns something other than Unit; the binding is inflated without
        // a parent and is not attached.
        return StripeChallengeSubmitDialogBinding.inflate(inflater, null, false);
      }
      default: {
        n4.E_2 navController = (n4.E_2) field;
        EventsNavigation.navigate(navController, new EventsNavigationOptions(false));
        return Unit.INSTANCE;
      }
    }
  }
}
