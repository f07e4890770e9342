/*
 * The type the activity component is cast to, so that it can inject an AcceptSharedTicketActivity.
 */
package app.preview;

import com.dallaza.android.feature.share.ticket.AcceptSharedTicketActivity;

public interface AcceptSharedTicketInjector {
  void injectActivity(AcceptSharedTicketActivity port1);
}
