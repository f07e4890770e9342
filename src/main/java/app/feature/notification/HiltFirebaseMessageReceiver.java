/*
 * Gives FirebaseMessageReceiver a ServiceComponentManager that is created lazily, and injects the
 * service's fields once in onCreate through the component cast to
 * FirebaseMessageReceiverComponent.
 */
package app.feature.notification;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.dallaza.android.feature.notification.FirebaseMessageReceiver;

public abstract class HiltFirebaseMessageReceiver extends FirebaseMessagingService implements GeneratedComponentManager {
   public volatile ServiceComponentManager component;
   public final Object lock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on the volatile field, so only one ServiceComponentManager is ever created.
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
         // The flag is set before injecting, so a repeated onCreate on the same instance skips
         // injection; the cast requires the concrete service to be a FirebaseMessageReceiver.
         this.injected = true;
         ((FirebaseMessageReceiverComponent)this.generatedComponent()).injectFirebaseMessageReceiver((FirebaseMessageReceiver)this);
      }

      // Injection runs before super.onCreate, so the fields are already set when the base class's
      // onCreate executes.
      super.onCreate();
   }
}
