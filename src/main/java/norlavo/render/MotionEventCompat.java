/*
 * Reads the raw screen position of the first pointer of a MotionEvent, choosing the call by
 * Android version.
 */
package norlavo.render;

import android.os.Build;
import android.view.MotionEvent;

public abstract class MotionEventCompat {
    public static float getRawX(MotionEvent motionEvent) {
        // getRawX(int) exists only from API 29, so older versions fall back to getRawX(), which
        // reports the first pointer just as index 0 does.
        if (Build.VERSION.SDK_INT >= 29) {
            return motionEvent.getRawX(0);
        }
        return motionEvent.getRawX();
    }

    public static float getRawY(MotionEvent motionEvent) {
        if (Build.VERSION.SDK_INT >= 29) {
            return motionEvent.getRawY(0);
        }
        return motionEvent.getRawY();
    }
}
