/*
 * Chooses between two unrelated actions by kind. A nonzero kind returns whatever
 * ExpandedTeamPresenceLayoutKt.b gives for the stored social account and context, instead of
 * D_2.a.
 */
package app.citypicker;

import android.content.Context;

import L0.n0_2;

import Wu.D_2;

import androidx.lifecycle.ViewModelKt;

import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.models.Header;

import lv.a_2;

public final class SocialAccountAction implements a_2 {
    public final Object second;
    public final int kind;
    public final Object owner;

    public SocialAccountAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return ExpandedTeamPresenceLayoutKt.b((Header.Expanded.SocialAccount) this.owner, (Context) this.second);
        }
        // Kind 0 first sets the stored state to false, then passes the view model's scope, its
        // dispatchers' dispatcher and a new RefreshPreferredCities to Hw.g_2.c.
        FeedTopLocationBarViewModel feedTopLocationBarViewModel = (FeedTopLocationBarViewModel) this.owner;
        ((n0_2) this.second).setValue(Boolean.FALSE);
        Hw.g_2.c(ViewModelKt.getViewModelScope(feedTopLocationBarViewModel), feedTopLocationBarViewModel.dispatchers.dispatcher, null, new RefreshPreferredCities(feedTopLocationBarViewModel, null), 2);
        return D_2.a;
    }
}
