/*
 * Gives IDService a ServiceComponentManager created on first use, and injects its fields once in
 * onCreate through the component cast to IDServiceComponent.
 */
package app.feature.notification;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.dallaza.android.feature.notification.IDService;

public abstract class HiltIDService extends FirebaseMessagingService implements GeneratedComponentManager {
   public volatile ServiceComponentManager component;
   public final Object lock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked under the lock, so concurrent callers share one ServiceComponentManager.
      if (this.component == null) {
         Object lock = this.lock;
         synchronized(lock) {
            if (this.component == null) {
               this.component = new ServiceComponentManager(this);
            }
         }
      }
      return this.component.generatedComponent();
   }

   @Override
   public final void onCreate() {
      if (!this.injected) {
         // Because injected is marked first, later onCreate calls on this instance do not inject
         // again; the cast fails unless this object is an IDService.
         this.injected = true;
         ((IDServiceComponent)this.generatedComponent()).injectIDService((IDService)this);
      }

      // The superclass onCreate runs only after injection has finished.
      super.onCreate();
   }
}
