/*
 * Applies window insets to an InsetsAwareView only when it reports none applied yet, logs either
 * way, and returns the same insets object it was given.
 */
package ui2;

import android.view.View;

import insets.InsetsCallback;
import insets.WindowInsetsWrapper;

import logging.Logger2;

import views.InsetsAwareView;

public final class InsetsListener implements InsetsCallback {
    public final View view;
    public final DismissController owner;

    public InsetsListener(View view, DismissController owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View v, WindowInsetsWrapper windowInsets) {
        View insetsView = this.view;
        DismissController owner = this.owner;
        // A view that already reports applied insets only gets a log entry, so repeated inset
        // passes do not apply them again.
        if(((InsetsAwareView)insetsView).getHasAppliedWindowInsets()) {
            Logger2.log(Logger2.instance, owner, 0, null, CollectionEntityViewModel.INSTANCE, 7);
            return windowInsets;
        }

        Logger2.log(Logger2.instance, owner, 4, null, FollowRequestsViewModel.INSTANCE, 6);
        ((InsetsAwareView)insetsView).applyWindowInsets(windowInsets);
        return windowInsets;
    }
}
