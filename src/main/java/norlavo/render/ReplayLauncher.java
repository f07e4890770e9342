/*
 * Stores a logger and an events object from Jw.k_2.a, then passes a new ReplayLauncherTask bound
 * to this instance to Hw.g_2.c, along with the NorlaVo.
 */
package norlavo.render;

import com.amplitude.android.sessionreplay.NorlaVo;

public final class ReplayLauncher {
    public final Jw.c_2 events;
    public final DelegatingLogger logger;

    public ReplayLauncher(NorlaVo norlaVo, DelegatingLogger delegatingLogger) {
        this.logger = delegatingLogger;
        this.events = Jw.k_2.a(1, 4, Jw.a_2.DROP_LATEST);
        Pw.c_2 defaultDispatcher = Hw.b0_2.a;
        // Both fields are set before this call, so the task sees them even if it starts at once.
        Hw.g_2.c(norlaVo, Mw.p_2.a, null, new ReplayLauncherTask(this, null), 2);
    }
}
