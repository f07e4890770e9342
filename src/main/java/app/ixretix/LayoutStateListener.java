/*
 * Global-layout listener that, on each layout pass of the view tree, reads window insets for one
 * view and writes a Boolean into a MutableState.
 */
package app.ixretix;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

import androidx.compose.runtime.MutableState;

import y2.I_2;
import y2.T_2;
import y2.b0_2;

public final class LayoutStateListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final MutableState state;
    private final View view;

    public LayoutStateListener(View view, MutableState state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public final void onGlobalLayout() {
        WeakHashMap<View, T_2> insetsMap = I_2.a;
        // Insets are looked up through I_2.e_2.a on every layout pass rather than cached, so each
        // pass writes a fresh value.
        b0_2 insets = I_2.e_2.a(this.view);
        // Without insets the state falls back to visible.
        Boolean isImeVisible = insets != null ? insets.a.q(8) : true;
        this.state.setValue(isImeVisible);
    }
}
