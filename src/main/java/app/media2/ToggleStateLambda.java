package app.media2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Kind 0 flips a Boolean state. Any other kind calls the receiver as a callback.
 */
public final class ToggleStateLambda implements Function0 {
   public final int kind;
   public final Object receiver;

   public ToggleStateLambda(Object receiver, int kind) {
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke() {
      Object unit = Unit.INSTANCE;
      switch(this.kind) {
         case 0:
            MutableState state = (MutableState) this.receiver;
            // The state must hold a non-null Boolean. Unboxing null throws NullPointerException.
            state.setValue(!(Boolean) state.getValue());
            break;
         default:
            ((Function0) this.receiver).invoke();
            break;
      }
      return unit;
   }
}
