/*
 * The type the fragment component is cast to, so that it can inject an AcceptSharedTicketFragment.
 */
package app.preview;

import com.dallaza.android.feature.share.ticket.AcceptSharedTicketFragment;

public interface ShareTicketFragmentInjector {
  void injectFragment(AcceptSharedTicketFragment port1);
}
