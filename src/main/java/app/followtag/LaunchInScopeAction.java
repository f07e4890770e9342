package app.followtag;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LaunchInScopeAction implements Function0 {
    public final FollowTagButtonViewModel viewModel;

    public LaunchInScopeAction(FollowTagButtonViewModel followTagButtonViewModel) {
        this.viewModel = followTagButtonViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        FollowTagButtonViewModel followTagButtonViewModel = this.viewModel;
        // Hands a new ToggleFollowStateContinuation2 to g_2.c with the view model's own scope and
        // its analytics context.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(followTagButtonViewModel), followTagButtonViewModel.analytics.context, null, new ToggleFollowStateContinuation2(followTagButtonViewModel, null), 2, null);
        return Unit.INSTANCE;
    }
}
