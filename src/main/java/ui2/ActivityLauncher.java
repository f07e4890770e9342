/*
 * Logs an attempt and runs the held CertChecker against the activity; it does nothing when no
 * checker was given.
 */
package ui2;

import actions.Launchable;

import android.app.Activity;

import logging.Logger2;

public final class ActivityLauncher implements Launchable {
    public final CloseHandler request;
    public final CertChecker launcher;
    public final Activity activity;

    public ActivityLauncher(CertChecker launcher, CloseHandler request, Activity activity) {
        this.launcher = launcher;
        this.request = request;
        this.activity = activity;
    }

    public final void launch() {
        CloseHandler owner = this.request;
        Activity target = this.activity;
        Logger2 logger = Logger2.instance;
        if(this.launcher != null) {
            // An Exception thrown by check is caught and logged along with the owner, so it does
            // not reach the caller of launch.
            try {
                Logger2.log(logger, owner, 0, null, AccessConfig.INSTANCE, 7);
                this.launcher.check(target);
            }
            catch(Exception e) {
                Logger2.log(logger, owner, 3, e, EventSelectionHandler.INSTANCE, 4);
            }
        }
    }
}
