/*
 * Holds a set of static Kotlin lazies, each built from a singleton initializer, so no dependency
 * is created until its getValue is first called. All but sessionManager use the default
 * synchronized mode, in which one thread runs the initializer and other threads wait for its
 * result.
 */
package norlavo.render;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class ReplayDependencies {
    /**
     * PUBLICATION mode lets racing threads each run the initializer but keeps only the first value
     * published. The field is typed Object, so callers must cast it to Lazy.
     */
    public static final Object sessionManager = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ComposeViewAvailabilityCheck.INSTANCE);
    public static final Lazy nodeRegistry = LazyKt.lazy(GetRootMethodLookup.instance);
    public static final Lazy mutationObserver = LazyKt.lazy(CanvasClassProvider.INSTANCE);
    public static final Lazy inputTracker = LazyKt.lazy(ZSortedChildrenLookup.INSTANCE);
    public static final Lazy snapshotState = LazyKt.lazy(ZSortedChildrenField.INSTANCE);
    public static final Lazy networkTracker = LazyKt.lazy(NodeChainClassProvider.INSTANCE);
    public static final Lazy layoutCache = LazyKt.lazy(NodesFieldLookup.instance);
    public static final Lazy maskCache = LazyKt.lazy(MeasurePolicyFieldLookup.INSTANCE);
    public static final Lazy styleRegistry = LazyKt.lazy(HeadFieldLookup.INSTANCE);
    public static final Lazy pendingEvents = LazyKt.lazy(CurrentFieldLookup.instance);
    public static final Lazy scrollTracker = LazyKt.lazy(FocusTrackerFactory.INSTANCE);
    public static final Lazy focusTracker = LazyKt.lazy(KindSetFieldLookup.INSTANCE);
    public static final Lazy canvasTracker = LazyKt.lazy(SnapshotFieldLookup.instance);
    public static final Lazy mediaTracker = LazyKt.lazy(TimerServiceFactory.INSTANCE);
    public static final Lazy timerService = LazyKt.lazy(ElementFieldLookup.INSTANCE);
    public static final Lazy uploader = LazyKt.lazy(ClassProvider.INSTANCE);
    public static final Lazy flushScheduler = LazyKt.lazy(DrawLayerMethodLookup.INSTANCE);
    /**
     * These three fields are assigned in the static block below, which runs after the field
     * initializers above, in source order.
     */
    public static final Lazy eventQueue;
    public static final Lazy viewTracker;
    public static final Lazy activityHandler;

    static {
        LazyKt.lazy(OuterCoordinatorLookup.INSTANCE);
        eventQueue = LazyKt.lazy(MutationObserverFactory.INSTANCE);
        viewTracker = LazyKt.lazy(ViewTrackerFactory.INSTANCE);
        activityHandler = LazyKt.lazy(MediaTrackerFactory.INSTANCE);
    }
}
