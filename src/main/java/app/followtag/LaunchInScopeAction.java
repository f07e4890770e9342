/*
 * Starts the follow toggle for a FollowTagButtonViewModel. Each invoke passes the view model's
 * viewModelScope, its analytics context and a new ToggleFollowStateContinuation2 to g_2.c.
 */
package app.followtag;

import androidx.lifecycle.ViewModelKt;

import Hw.g_2;

import lv.a_2;

import Wu.D_2;

public final class LaunchInScopeAction implements a_2 {
    public final FollowTagButtonViewModel viewModel;

    public LaunchInScopeAction(FollowTagButtonViewModel followTagButtonViewModel) {
        this.viewModel = followTagButtonViewModel;
    }

    @Override // lv.a_2
    public final Object invoke() {
        FollowTagButtonViewModel followTagButtonViewModel = this.viewModel;
        // viewModelScope is cancelled when the view model is cleared, so anything started in it
        // ends at that point.
        g_2.c(ViewModelKt.getViewModelScope(followTagButtonViewModel), followTagButtonViewModel.analytics.context, null, new ToggleFollowStateContinuation2(followTagButtonViewModel, null), 2);
        return D_2.a;
    }
}
