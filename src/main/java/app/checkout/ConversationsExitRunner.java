package app.checkout;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dallaza.android.feature.conversations.ui.list.ConversationsFragment;

/**
 * Kind 0 needs an MutableState and sets FALSE, kind 1 needs an Function0, and other kinds need a
 * ConversationsFragment.
 */
public final class ConversationsExitRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ConversationsExitRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                Fragment fragment = (ConversationsFragment) target;
                // Close the screen when navigation has nowhere to go back to.
                if (!androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()) {
                    Activity activity = fragment.getActivity();
                    // getActivity() returns null once the fragment is detached, and in that case
                    // nothing is finished.
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
