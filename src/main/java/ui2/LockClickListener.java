/*
 * On any click, closes the shared CloseHandler instance, passing true.
 */
package ui2;

import android.view.View;

public final class LockClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        CloseHandler.Singleton.getInstance()
                .close(true);
    }
}
