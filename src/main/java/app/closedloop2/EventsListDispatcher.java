package app.closedloop2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import deeplink.DeepLinkNavigator;

import androidx.navigation.NavController;

public final class EventsListDispatcher implements Function0 {

   public final int kind;
   public final Object target;
   
   public EventsListDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
   
   @Override
   public final Object invoke() {
      // Kind 0 needs target to be an NavController. Any other kind needs a DeepLinkNavigator, or the cast
      // throws ClassCastException.
      switch (kind) {
         case 0:
           ((NavController)target).f(new ShopNavAction(0), "eventsList");
            return Unit.INSTANCE;
         default:
            ((DeepLinkNavigator) target).wallet.navigate();
            return Unit.INSTANCE;
      }
   }
}
