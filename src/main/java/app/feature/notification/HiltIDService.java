package app.feature.notification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.dallaza.android.feature.notification.IDService;

/**
 * Same lazy component and one-time injection as the receiver base, here for IDService.
 */
public abstract class HiltIDService extends FirebaseMessagingService implements Kt.b_2 {
   public volatile Ht.g_2 component;
   public final Object lock = new Object();
   public boolean injected = false;

   @Override
   public final Object e() {
      // Double-checked under the lock, so concurrent callers share one Ht.g_2.
      if (this.component == null) {
         Object lock = this.lock;
         synchronized(lock) {
            if (this.component == null) {
               this.component = new Ht.g_2(this);
            }
         }
      }
      return this.component.e();
   }

   @Override
   public final void onCreate() {
      // The cast to IDService only succeeds when the concrete subclass is an IDService.
      if (!this.injected) {
         this.injected = true;
         ((IDServiceComponent)this.e()).injectIDService((IDService)this);
      }

      super.onCreate();
   }
}
