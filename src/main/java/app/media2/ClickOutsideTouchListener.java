/*
 * Touch listener that reacts only to MotionEvent.ACTION_DOWN, value 0: it runs onClick, then
 * performClick on the view, and consumes the event. Every other action returns false and leaves
 * the event unconsumed.
 */
package app.media2;

import kotlin.jvm.functions.Function0;

import android.view.MotionEvent;
import android.view.View;

public final class ClickOutsideTouchListener implements View.OnTouchListener {
   public final Function0 onClick;

   public ClickOutsideTouchListener(Function0 onClick) {
      this.onClick = onClick;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int action = event.getAction();
      if (action == 0) {
         this.onClick.invoke();
         view.performClick();
         return true;
      } else {
         return false;
      }
   }
}
