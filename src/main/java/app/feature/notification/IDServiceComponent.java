/*
 * Declares the one method that injects an IDService's dependencies.
 */
package app.feature.notification;

import com.dallaza.android.feature.notification.IDService;

public interface IDServiceComponent {
   void injectIDService(IDService service);
}
