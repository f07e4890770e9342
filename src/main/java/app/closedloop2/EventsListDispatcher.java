/*
 * Runs one of two navigations when invoked. Kind 0 casts target to E_2 and calls f with a
 * ShopNavAction and "eventsList". Any other kind casts target to DeepLinkNavigator and calls
 * wallet.navigate().
 */
package app.closedloop2;

import Wu.D_2;

import deeplink.DeepLinkNavigator;

import n4.E_2;

public final class EventsListDispatcher implements lv.a_2 {

   public final int kind;
   public final Object target;
   
   /**
    * Pair kind with a target of the matching type, because invoke casts target without checking
    * it.
    */
   public EventsListDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
   
   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
           ((E_2)target).f(new ShopNavAction(0), "eventsList");
            return D_2.a;
         default:
            ((DeepLinkNavigator) target).wallet.navigate();
            return D_2.a;
      }
   }
}
