/*
 * Declares the single injection method that fills a FirebaseMessageReceiver's dependencies.
 */
package app.feature.notification;

import com.dallaza.android.feature.notification.FirebaseMessageReceiver;

public interface FirebaseMessageReceiverComponent {
   void injectFirebaseMessageReceiver(FirebaseMessageReceiver receiver);
}
