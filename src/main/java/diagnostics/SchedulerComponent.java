/*
 * Starts main-thread monitoring once a feature gate reports success. As a component factory it
 * yields either a transport object or a shared scheduled executor, chosen by the type passed in.
 * The start runs at most once: under the MonitorStarter class lock, the first pass sets the
 * started flag and every later call returns early. Failures are reported to ExceptionShield
 * against the class involved rather than thrown.
 */
package diagnostics;

import androidx.fragment.app.Fragment;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;
import components.RestrictedContainer;

import internal.FeatureGate;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import monitor.MainThreadMonitor;
import monitor.MonitorStarter;

import sdk.SdkConfig;

import shield.ExceptionShield;

public final class SchedulerComponent implements FeatureGate.Callback, ComponentFactory {
    public final int type;

    public SchedulerComponent(int type) {
        this.type = type;
    }

    /**
     * Joins outArg, the fragment's string form and outArg2, in that order; a null outArg throws
     * NullPointerException from the StringBuilder constructor.
     */
    public static String concatFragment(String outArg, Fragment spec, String outArg2) {
        return new StringBuilder(outArg).append(spec)
                .append(outArg2)
                .toString();
    }

    @Override
    public void onCompleted(boolean enabled) {
        if(enabled) {
            Class<MonitorStarter> starterClass = MonitorStarter.class;
            synchronized (starterClass) {
                if(ExceptionShield.isBlocked(starterClass)) {
                    return;
                }

                try {
                    // getAndSet returns the earlier value, so only the first caller sees false and
                    // goes on. The flag stays set even if scheduling below fails, so nothing
                    // retries it.
                    if(MonitorStarter.started.getAndSet(true)) {
                        return;
                    }

                    if(SdkConfig.isReady()) {
                        MonitorStarter.reportPending();
                    }

                    int state = MainThreadMonitor.state;
                    if(ExceptionShield.isBlocked(MainThreadMonitor.class)) {
                        return;
                    }

                    try {
                        // Runs checkTask at once and then every 500 milliseconds.
                        MainThreadMonitor.scheduler.scheduleAtFixedRate(MainThreadMonitor.checkTask, 0, 500, TimeUnit.MILLISECONDS);
                    }
                    catch(Throwable scheduleError) {
                        ExceptionShield.report(MainThreadMonitor.class, scheduleError);
                    }
                }
                catch(Throwable error) {
                    ExceptionShield.report(starterClass, error);
                }
            }
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Type 1 selects the transport registrar; any other value returns the shared scheduled
        // executor.
        switch(this.type) {
            case 1: {
                return TransportRegistrar.a(((RestrictedContainer)container));
            }
            default: {
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            }
        }
    }
}
