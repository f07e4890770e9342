package app.citypicker;

import kotlinx.coroutines.BuildersKt;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.models.Header;

import kotlin.jvm.functions.Function0;

public final class SocialAccountAction implements Function0 {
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
        // Any nonzero kind reads owner and second as account and Context and returns
        // ExpandedTeamPresenceLayoutKt.b's result, not Unit.INSTANCE.
        if (this.kind != 0) {
            return ExpandedTeamPresenceLayoutKt.b((Header.Expanded.SocialAccount) this.owner, (Context) this.second);
        }
        // Second is set to false before RefreshPreferredCities is handed to the view model scope.
        FeedTopLocationBarViewModel feedTopLocationBarViewModel = (FeedTopLocationBarViewModel) this.owner;
        ((MutableState) this.second).setValue(Boolean.FALSE);
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(feedTopLocationBarViewModel), feedTopLocationBarViewModel.dispatchers.dispatcher, null, new RefreshPreferredCities(feedTopLocationBarViewModel, null), 2, null);
        return Unit.INSTANCE;
    }
}
