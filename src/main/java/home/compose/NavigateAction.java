/*
 * Closes the bottom sheet and opens the screen built by FollowingIntentFactory: invoke calls
 * setFlag with false on the showBottomSheet state, then starts the factory's intent from the
 * stored context.
 */
package home.compose;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import app.following.FollowingIntentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final Context context;
    public final MutableState showBottomSheet;
    public final FollowingIntentFactory intentFactory;

    public NavigateAction(Context context, FollowingIntentFactory intentFactory, MutableState showBottomSheet) {
        this.context = context;
        this.intentFactory = intentFactory;
        this.showBottomSheet = showBottomSheet;
    }

    @Override
    public final Object invoke() {
        // The sheet state is set first, so it stays false even if startActivity throws for an
        // intent that no activity can handle.
        HomeScreenKt.setFlag(showBottomSheet, false);
        Intent intent = intentFactory.createIntent();
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
