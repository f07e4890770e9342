/*
 * Records an Android app's screens for session replay. It hooks the root views of the app's
 * windows and captures their view trees, then turns each capture into replay events and hands them
 * to an upload pipeline. Capture requests from pre-draw and global-layout callbacks go through a
 * debouncer to captureSnapshot, which builds a ViewNode tree. processSnapshot then runs on a
 * single background thread and emits either a full snapshot or an incremental diff against the
 * previous tree. replayState, existingImageIdentifiers and snapshotSequence carry state between
 * snapshots. Construction must finish bootstrap, which builds the network listener, before
 * attachAllListeners can register it.
 */
package com.amplitude.android.sessionreplay

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.amplitude.android.sessionreplay.config.RemoteConfigServer
import com.amplitude.android.sessionreplay.config.SamplingConfig
import com.amplitude.android.sessionreplay.config.SessionReplayConfig
import com.amplitude.android.sessionreplay.internal.InternalOptions
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import region.Region
import norlavo.render.AbstractObservable
import replay.ConnectivityCallback
import norlavo.render.CssTextNode
import norlavo.render.CustomEvent
import norlavo.render.DelegatingLogger
import norlavo.render.DocumentNode
import norlavo.render.DumpReflectionInfo
import norlavo.render.ElementNode
import norlavo.render.IdGenerator
import replay.ImageAsset
import replay.MemoryState
import replay.MetaEvent
import replay.MetricComparator
import norlavo.render.MobileNodeStyles
import norlavo.render.MutationData
import replay.NodeAttributes
import norlavo.render.NodeLink
import norlavo.render.NodeProcessor
import norlavo.render.NodeRef
import replay.RREvent
import replay.RRWebPacker
import norlavo.render.ReplayEventStore
import replay.ReplayHolder
import norlavo.render.ReplayLauncher
import replay.ReplayStarter
import replay.ReplayStats
import norlavo.render.ReplayUploader
import norlavo.render.SampleRateSampler
import replay.SessionIdChangeTask
import norlavo.render.SessionScopeHolder
import norlavo.render.StartReplayCoroutine
import norlavo.render.StopReplayContinuation
import norlavo.render.Storage
import norlavo.render.StorageTrimmer
import norlavo.render.TouchRecorder
import replay.UnmeteredConnectivityChecker
import norlavo.render.UnmeteredNetworkListener
import norlavo.render.UploadHistory
import replay.ViewAttachment
import norlavo.render.ViewMaskingState
import norlavo.render.ViewNode
import norlavo.render.ViewTracker
import norlavo.render.ViewportEvent
import norlavo.render.WebViewReplayManager
import util.Logger2
import viewaccess.ViewAccess
import windowhooks.WindowCallbackWrapper
import pelnotra.DecorViewReadyListener
import app.pelnotra.TouchDispatcher
import app.pelnotra.ViewVisibilityListener
import app.pelnotra.PelnoTraHolder
import pelnotra.findWindow
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext

/**
 * Acts as the application's activity lifecycle and component callbacks and as a coroutine scope.
 * Constructor arguments seed the starting config, and remote config can later replace the sample
 * rate, capture flag and mask level.
 */
@Suppress("TooManyFunctions")
open class NorlaVo(
    val apiKey: String,
    val context: Context,
    deviceId: String,
    sessionId: Long,
    var optOut: Boolean = false,
    var sampleRate: Number = 0.0,
    var logger: Logger2? = LogcatLogger(),
    enableRemoteConfig: Boolean = true,
    var serverZone: Region = Region.US,
    private var serverUrl: String? = null,
    bandwidthLimitBytes: Int? = null,
    storageLimitMB: Int? = null,
    val internalOptions: InternalOptions = InternalOptions(),
    privacyConfig: PrivacyConfig = PrivacyConfig(),
    val library: String = "session-replay-android/$VERSION",
    private val autoStart: Boolean = true,
    val uiChangeCallback: (() -> Unit)? = null,
) : Application.ActivityLifecycleCallbacks,
    ComponentCallbacks2,
    CoroutineScope {
    /**
     * shouldRecord returns false until this is true, so nothing is captured, stored or tagged with
     * a replay id before then.
     */
    var isStarted = false

    /**
     * Only checkMemory changes this. onTrimMemory can turn it on, and a session id change can turn
     * it off again. While it is on, shouldRecord refuses every capture.
     */
    private var lowMemoryMode = false

    /**
     * Both are assigned in attachNetworkListener during init. stopNetworkListener still checks
     * isInitialized before touching the listener, because the lateinit property throws if it is
     * read unset.
     */
    private lateinit var unmeteredConnectivityChecker: UnmeteredConnectivityChecker
    private lateinit var unmeteredNetworkListener: UnmeteredNetworkListener

    /**
     * Recomputes norlaVoId so that the replay id reported by getNorlaVoProperties follows the new
     * device.
     */
    var deviceId: String = deviceId
        set(value) {
            field = value
            norlaVoId = getNorlaVoId()
        }

    var sessionId: Long = sessionId
        set(value) {
            // Setting the same id again is a no-op, so no config fetch, storage trim or change
            // task runs.
            if (value == field) return

            if (lowMemoryMode) {
                // A new session is the only point at which low memory mode is re-evaluated. If the
                // system no longer reports low memory, recording resumes from this session on.
                checkMemory()
                if (!lowMemoryMode) {
                    norlaVoLogger.info { "Memory recovered, session replay resumed" }
                }
            }

            // The config fetch and storage trim are started before the new id is stored.
            // norlaVoId is recomputed after the assignment because getNorlaVoId()
            // reads sessionId.
            configManager.fetchRemoteConfig(context, library, this::onConfigChangedHandler)

            storageCleanup()

            field = value
            norlaVoId = getNorlaVoId()

            // Launched last, once both the stored id and norlaVoId hold the new value.
            norlaVoDispatchers.launch(SessionIdChangeTask(this))
        }

    /**
     * One scope holder is shared by the config manager, storage trimming, the start task and the
     * upload pipeline.
     */
    private val norlaVoDispatchers = SessionScopeHolder()
    /**
     * A null limit falls back to 10 * 1_000_000 = 10,000,000 bytes.
     */
    private var bandwidthLimitBytes = bandwidthLimitBytes ?: (10 * 1_000_000) // 10 MB
    /**
     * The limit never drops below 94,371,840 bytes. For example, 50 MB gives 50,000,000, which is
     * raised to 94,371,840, while the default of 100 MB gives 100,000,000 unchanged.
     */
    var storageLimitBytes = ((storageLimitMB ?: 100) * 1_000_000L).coerceAtLeast(94371840L) // 90 MiB
    var captureEnabled = true
    /**
     * Image identifiers that already have a CSS rule in the current replay. fullSnapshot clears
     * the list and incremental snapshots only add to it, so each image gets one rule per
     * full-snapshot cycle. It is touched only from the single background thread.
     */
    private var existingImageIdentifiers = mutableListOf<String>()
    /**
     * Relies on deviceId and sessionId being declared above it; otherwise their backing fields
     * would still be unset when this runs.
     */
    private var norlaVoId = getNorlaVoId()
    val norlaVoLogger = DelegatingLogger(logger)
    // Set before debouncer: ReplayLauncher launches on this scope while it is built.
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    private val debouncer = ReplayLauncher(this, norlaVoLogger)

    private val viewCache = ViewMaskingState(privacyConfig, norlaVoLogger)

    /**
     * Single-threaded, so snapshot processing, privacy cache updates, cache eviction, uploads and
     * queued event storage run strictly one after another in submission order.
     */
    private val backgroundProcessor: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * Web view events are routed through storeEventsForSessionInBackgroundQueue, so they pass the
     * same shouldRecord gate as native captures.
     */
    private val webViewManager =
        WebViewReplayManager(
            this::storeEventsForSessionInBackgroundQueue,
            norlaVoLogger,
            context,
        )

    val gson = Gson()

    /**
     * Used only to log whole events when both logPayloads and pack are enabled.
     */
    val prettyGson: Gson = Gson().newBuilder().setPrettyPrinting().create()

    /**
     * Holds the registered root views and the state that decides full versus incremental
     * snapshots: the last tree, whether a full snapshot was taken, and the screen size it was
     * taken at.
     */
    val replayState = ViewTracker()
    /**
     * Each event takes the next number with incrementAndGet. A full snapshot uses two numbers
     * (meta, then document), and an incremental snapshot uses one.
     */
    val snapshotSequence = AtomicLong()

    private val snapshot = NodeProcessor(norlaVoLogger, viewCache, webViewManager)
    private val packer = RRWebPacker()

    // Chooses between packed and JSON serialization at runtime.
    val packFn: (RREvent) -> String =
        if (internalOptions.pack) packer::pack else ::eventToJson

    /**
     * Replaced, not mutated, when remote config delivers a new sample rate.
     */
    var sampler = SampleRateSampler(sampleRate)
    private val transformer = MobileNodeStyles()

    val storage = Storage(this, context, norlaVoLogger)

    /**
     * Built from the defaulted bandwidth limit above. Its metered-network flag is set later, in
     * attachNetworkListener.
     */
    val bandwidthThrottler = UploadHistory(this.bandwidthLimitBytes, storage, norlaVoLogger)
    private val uploadPipeline =
        ReplayUploader(
            this,
            storage,
            norlaVoDispatchers,
            norlaVoLogger,
            bandwidthThrottler,
        )

    val norlaVoServer = ReplayEventStore(norlaVoLogger)

    /**
     * Takes serverZone at construction time, so assigning serverZone later does not change this
     * server.
     */
    private val remoteConfigServer = RemoteConfigServer(this.serverZone, norlaVoLogger)
    /**
     * Starts from a sampling config with capture enabled and the constructor sample rate. Fetches
     * report changes back through onConfigChangedHandler.
     */
    private val configManager =
        ConfigManager(
            apiKey,
            optOut,
            enableRemoteConfig,
            SessionReplayConfig(privacyConfig, SamplingConfig(true, sampleRate.toDouble())),
            remoteConfigServer,
            storage,
            norlaVoDispatchers,
            norlaVoLogger,
        )

    /**
     * The context must be the Application itself; any other Context makes this cast throw during
     * construction. The weak reference means the register and unregister calls are skipped once
     * the application is collected.
     */
    private val application = WeakReference(context as Application)

    /**
     * Receives attach and detach notifications for root views and routes them to the attach and
     * detach paths.
     */
    private val onRootViewsChangedListener =
        ViewVisibilityListener { view, isAttachedToWindow ->
            if (isAttachedToWindow) {
                rootViewAdded(view)
            } else {
                rootViewRemoved(view)
            }
        }

    /**
     * Resolved lazily on first use by getScreenDimensions.
     */
    private val windowManager: WindowManager by lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    val startMutex = Mutex()

    /**
     * Placed after all property initializers, so bootstrap can rely on configManager,
     * uploadPipeline and the network checker parts already existing.
     */
    init {
        warmUpReflectionUtils()
        bootstrap()
    }

    /**
     * Registers the network callback and the root-view listener, replays roots that are already
     * visible from a copied list, then registers the lifecycle and component callbacks. A
     * throwable at any step is tracked and logged, and the steps before it stay registered.
     */
    fun attachAllListeners() {
        try {
            startNetworkListener()
            PelnoTraHolder.spy.listeners.add(onRootViewsChangedListener)
            for (visibleRoot in PelnoTraHolder.spy.rootViews.toList()) {
                rootViewAdded(visibleRoot)
            }
            application.get()?.registerActivityLifecycleCallbacks(this)
            application.get()?.registerComponentCallbacks(this)
        } catch (t: Throwable) {
            Diagnostics.trackError(t, "startup")
            norlaVoLogger.warn { "Failed to attach listeners: ${t.message}" }
        }
    }

    /**
     * Seeds the throttler's metered flag from the current connection before any network callback
     * fires, and sets ReplayHolder as the handler for later changes.
     */
    private fun attachNetworkListener() {
        unmeteredConnectivityChecker = UnmeteredConnectivityChecker(context, norlaVoLogger)
        bandwidthThrottler.onMeteredNetwork = !unmeteredConnectivityChecker.isUnmetered()
        unmeteredNetworkListener =
            UnmeteredNetworkListener(context, norlaVoLogger).also {
                it.onNetworkChanged = ReplayHolder(this)
            }
    }

    /**
     * Both layout passes and pre-draws request a snapshot, so any visual change in the window can
     * lead to a capture.
     */
    fun attachToView(
        decorView: View,
        window: Window,
    ) {
        norlaVoLogger.debug { "Attaching to view: $decorView" }
        replayState.registerView(
            decorView,
            ViewAttachment(
                onPreDraw = ViewTreeObserver.OnPreDrawListener { onViewUpdatedHandler() },
                onGlobalLayout = ViewTreeObserver.OnGlobalLayoutListener { onViewUpdatedHandler() },
                onTouchEvent = getOnTouchEventListener(),
                window = window,
            ),
        )
    }

    /**
     * The order matters: the network listener must exist before startNetworkListener reads it.
     * Config fetch, storage trimming and the starter task are launched before uploading begins,
     * and recording starts only when autoStart is set.
     */
    private fun bootstrap() {
        norlaVoId = getNorlaVoId()

        attachNetworkListener()

        configManager.fetchRemoteConfig(context, library, this::onConfigChangedHandler)

        storageCleanup()

        norlaVoDispatchers.launch(ReplayStarter(this))

        uploadPipeline.startUploading()

        if (autoStart) {
            start()
        }
    }

    /**
     * Builds one tree per capture. Each visible pending root view becomes a child of a synthetic
     * root with id sr_root at depth 2, sized to the current screen.
     */
    fun captureSnapshot() {
        if (!shouldRecord()) return

        val captureStart = System.currentTimeMillis()

        val screenSize = getScreenDimensions()
        val pendingViews = replayState.pendingViews
        val results =
            pendingViews
                .filter { AbstractObservable.isViewVisible(it) }
                .map { snapshot.create(it) }
        val anyFailure = results.find { it.isFailure }
        // If any root fails, nothing from this capture is processed, and a new capture is
        // requested through the debouncer instead.
        if (anyFailure != null) {
            val elapsed = System.currentTimeMillis() - captureStart
            norlaVoLogger.warn {
                "Snapshot capture failed after $elapsed ms: ${anyFailure.exceptionOrNull()?.message}"
            }
            submitSnapshot()
            return
        }

        val width = screenSize.x
        val height = screenSize.y
        // Keeps the successful nodes and points each one at parent id 2, the synthetic root.
        val childViewNodes =
            results
                .map {
                    val viewNode = it.getOrNull()
                    if (it.isFailure) null else viewNode
                }.filterNotNull()
                .onEach { it.parentId = 2 }
                .toMutableList()
        val viewNodeTree =
            ViewNode(depth = 2, nodeId = "sr_root", childNodes = childViewNodes, width = width, height = height)

        val captureEnd = System.currentTimeMillis()
        val duration = captureEnd - captureStart
        // Timing totals accumulate only while a stats logger exists and has DEBUG enabled.
        ReplayStats.logger?.let {
            if (it.isLoggable(Logger2.LogLevel.DEBUG)) {
                ReplayStats.totalCaptureMs += duration.toFloat()
                ReplayStats.captureCount++
            }
        }
        Diagnostics.trackCaptureMs(duration)
        norlaVoLogger.debug { "Snapshot captured in $duration ms" }

        // captureStart travels with the tree so that processSnapshot can measure how long the task
        // waited in the queue. Failures are tracked and logged inside the task, so the executor
        // keeps running.
        getBackgroundProcessor().submit {
            try {
                processSnapshot(viewNodeTree, captureStart, screenSize)
            } catch (exception: Throwable) {
                Diagnostics.trackError(exception, "submitSnapshot")
                norlaVoLogger.error(exception) {
                    "Failed to process snapshot: ${exception.message}"
                }
            }
        }
    }

    /**
     * Maps the system low-memory flag to a mode. If the application is gone or no ActivityManager
     * is available, the state is UNKNOWN and the current mode is kept.
     */
    private fun checkMemory() {
        val state =
            (application.get()?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.run {
                val mi = ActivityManager.MemoryInfo()
                getMemoryInfo(mi)
                if (mi.lowMemory) {
                    MemoryState.LOW
                } else {
                    MemoryState.OK
                }
            } ?: MemoryState.UNKNOWN

        lowMemoryMode =
            when (state) {
                MemoryState.UNKNOWN -> lowMemoryMode
                MemoryState.LOW -> true
                MemoryState.OK -> false
            }
    }

    /**
     * Reverses attachAllListeners: the network callback, the root listener, every registered view
     * and the application callbacks. A throwable is only tracked and stops the remaining steps.
     */
    fun detachAllListeners() {
        try {
            stopNetworkListener()
            PelnoTraHolder.spy.listeners.remove(onRootViewsChangedListener)
            for (view in replayState.pendingViews) {
                replayState.unregisterView(view)
            }
            application.get()?.unregisterComponentCallbacks(this)
            application.get()?.unregisterActivityLifecycleCallbacks(this)
        } catch (t: Throwable) {
            Diagnostics.trackError(t, "detach all listeners")
        }
    }

    private fun detachFromView(view: View) {
        norlaVoLogger.debug { "Detaching from view: $view" }
        view.let {
            replayState.unregisterView(it)
        }
    }

    fun eventToJson(event: RREvent): String = this.gson.toJson(event)

    /**
     * Emits two events with the same timestamp: a custom event carrying the app href and screen
     * width and height, and a document event holding the whole tree. The image rule index restarts
     * here, so every image gets a fresh rule.
     */
    private fun fullSnapshot(
        viewNodeTree: ViewNode,
        screenSize: Point,
        timestamp: Long,
    ) {
        norlaVoLogger.debug { "Creating full snapshot" }

        val width = screenSize.x
        val height = screenSize.y
        val href = "android://${context.packageName}"
        val metaEvent =
            CustomEvent(
                timestamp = timestamp,
                data = mapOf("href" to href, "width" to width, "height" to height),
                sequence = snapshotSequence.incrementAndGet(),
            ).also {
                norlaVoLogger.debug { "Meta event created: ${eventToJson(it)}" }
            }
        existingImageIdentifiers.clear()

        val imageNodeIndex = mutableListOf<ImageAsset>()
        val viewNodeElement = transformer.buildNodeTree(viewNodeTree, imageNodeIndex)

        // Builds one CSS rule per distinct image identifier, skipping duplicates within this tree,
        // and joins the rules with newlines.
        val styleRules =
            imageNodeIndex
                .mapNotNull { imageNode ->
                    if (!existingImageIdentifiers.contains(imageNode.identifier)) {
                        existingImageIdentifiers.add(imageNode.identifier)
                        transformer.imageStyleRule(imageNode.image, imageNode.identifier)
                    } else {
                        null
                    }
                }.joinToString("\n")

        // With transform enabled, the tree is wrapped as html > head > style (id 1) plus body (id
        // 0) > view tree. The fixed id 1 is the parent that incremental snapshots later use for
        // new image rules. Without transform, the raw ViewNode tree is sent.
        val bodyChild =
            if (internalOptions.transform) {
                val styleElement =
                    ElementNode(
                        id = 1,
                        tagName = "style",
                        childNodes =
                            listOf(
                                CssTextNode(cssText = styleRules, nodeId = IdGenerator.nextId()),
                            ),
                    )

                val headElement =
                    ElementNode(
                        id = IdGenerator.nextId(),
                        tagName = "head",
                        childNodes = listOf(styleElement),
                    )

                val htmlElement =
                    ElementNode(
                        id = IdGenerator.nextId(),
                        tagName = "html",
                        childNodes =
                            listOf(
                                headElement,
                                ElementNode(id = 0, tagName = "body", childNodes = listOf(viewNodeElement)),
                            ),
                    )
                htmlElement
            } else {
                viewNodeTree
            }

        val webViewSnapshotEvent =
            MetaEvent(
                timestamp = timestamp,
                data =
                    mapOf(
                        "node" to
                            DocumentNode(
                                id = IdGenerator.nextId(),
                                childNodes = listOf(bodyChild),
                            ),
                        "initialOffset" to mapOf("left" to 0, "top" to 0),
                    ),
                sequence = snapshotSequence.incrementAndGet(),
            ).also {
                if (internalOptions.logPayloads && internalOptions.pack) {
                    logger?.debug(prettyGson.toJson(it))
                }
            }
        // Storing the pair and marking the full snapshot happen under the replayState lock, so
        // other code holding that lock never sees the flag without the events.
        synchronized(replayState) {
            storeEventsForSession(listOf(metaEvent, webViewSnapshotEvent), sessionId)
            replayState.isFullSnapshotTaken = true
            replayState.recordedScreenSize = screenSize
        }
    }

    fun getBackgroundProcessor(): ScheduledExecutorService = this.backgroundProcessor

    private fun getOnTouchEventListener(): TouchDispatcher =
        TouchRecorder(this)

    /**
     * On API 30 and above, this reports the current window bounds; on earlier levels it reports
     * the display's real size, including system decorations.
     */
    private fun getScreenDimensions(): Point {
        val realSize = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            with(windowManager.currentWindowMetrics.bounds) {
                realSize.x = width()
                realSize.y = height()
            }
        } else {
            windowManager.defaultDisplay.getRealSize(realSize)
        }
        return realSize
    }

    /**
     * An explicit server URL always wins. Otherwise the EU zone picks the EU endpoint and every
     * other zone the default endpoint.
     */
    fun getServerUrl(serverZone: Region): String {
        val serverUrl = this.serverUrl
        if (serverUrl != null) {
            return serverUrl
        }
        return if (serverZone == Region.EU) {
            "https://api-sr.eu.amplitude.com/sessions/v2/track"
        } else {
            "https://api-sr.amplitude.com/sessions/v2/track"
        }
    }

    fun setServerUrl(serverUrl: String) {
        this.serverUrl = serverUrl
    }

    /**
     * For example, device "abc" with session 123 gives "abc/123".
     */
    private fun getNorlaVoId(): String {
        return "$deviceId/$sessionId"
    }

    /**
     * Diffs the previous tree against the new one and stores a single viewport mutation event. It
     * returns without storing anything when there is no previous tree or when the diff is empty.
     */
    private fun incrementalSnapshot(
        viewNodeTree: ViewNode,
        timestamp: Long,
    ) {
        val previousViewTreeNodeTree = replayState.lastNode ?: return

        val imageNodeIndex = mutableListOf<ImageAsset>()

        norlaVoLogger.debug { "Creating incremental snapshot" }
        val (added, removed, mutated) =
            AbstractObservable.diff(listOf(previousViewTreeNodeTree), listOf(viewNodeTree))
        if (added.isEmpty() && removed.isEmpty() && mutated.isEmpty()) {
            norlaVoLogger.debug { "No changes detected, skipping incremental snapshot" }
            return
        }

        // Added nodes are converted like in a full snapshot when transform is on. A missing parent
        // id becomes 0, which is the body's id in the transformed document.
        val addedNodes =
            added.map {
                val element = if (internalOptions.transform)
                    transformer.buildNodeTree(it, imageNodeIndex) else it
                NodeLink(node = element, parentId = it.parentId ?: 0, nextId = it.nextId)
            }
        val removedNodes = removed.map { NodeRef(id = it.id(), parentId = it.parentId) }
        val mutatedAttributes =
            mutated.map { (_, modified) ->
                modified as ViewNode
                NodeAttributes(
                    id = modified.id(),
                    attributes =
                        transformer.mobileNodeAttributes(modified, imageNodeIndex),
                )
            }

        // Only images not yet seen in this full-snapshot cycle produce a new style node, attached
        // under parent id 1, the style element built by fullSnapshot.
        val imageStyleNodes =
            imageNodeIndex
                .mapNotNull { imageNode ->
                    val imageIdentifier = imageNode.identifier
                    if (!existingImageIdentifiers.contains(imageIdentifier)) {
                        existingImageIdentifiers.add(imageIdentifier)
                        NodeLink(
                            node =
                                CssTextNode(
                                    cssText = transformer.imageStyleRule(imageNode.image, imageIdentifier),
                                    nodeId = IdGenerator.nextId(),
                                ),
                            parentId = 1,
                            nextId = null,
                        )
                    } else {
                        null
                    }
                }

        val mutation =
            MutationData(
                adds = (addedNodes + imageStyleNodes),
                removes = removedNodes,
                attributes = mutatedAttributes,
            )
        val viewportMutation =
            ViewportEvent(
                timestamp = timestamp,
                data = mutation,
                sequence = snapshotSequence.incrementAndGet(),
            ).also {
                if (internalOptions.logPayloads && internalOptions.pack) {
                    logger?.debug(prettyGson.toJson(it))
                }
            }
        storeEventsForSession(listOf(viewportMutation), sessionId)
    }

    /**
     * Zero and negative ids are treated as invalid, and shouldRecord refuses to record with them.
     */
    private fun isSessionIdValid(): Boolean {
        return sessionId > 0
    }

    /**
     * Fields that are null in the new config leave the current values in place.
     */
    fun onConfigChangedHandler(
        oldConfig: SessionReplayConfig,
        newConfig: SessionReplayConfig,
    ) {
        newConfig.privacyConfig?.let { privacyConfig ->
            if (oldConfig.privacyConfig?.maskLevel != privacyConfig.maskLevel) {
                getBackgroundProcessor().submit {
                    viewCache.updatePrivacyConfig(privacyConfig)
                    viewCache.cache.evictAll()
                }
            }
        }

        newConfig.samplingConfig?.let {
            it.sampleRate?.let { sampleRate ->
                this.sampleRate = sampleRate
                sampler = SampleRateSampler(sampleRate)
            }
            it.captureEnabled?.let { captureEnabled ->
                this.captureEnabled = captureEnabled
            }
        }
    }

    /**
     * Returning true lets the pending draw proceed; the snapshot itself is only requested.
     */
    private fun onViewUpdatedHandler(): Boolean {
        submitSnapshot()
        return true
    }

    /**
     * Walks the tree depth first and sets each node's cssClass from its serializer. A node without
     * a serializer gets null.
     */
    private fun postProcessSnapshot(viewNodeTree: ViewNode) {
        viewNodeTree.cssClass =
            viewNodeTree.extraData.serializer?.serialize(viewCache, norlaVoLogger)
        viewNodeTree.childNodes.forEach { childViewNode ->
            postProcessSnapshot(childViewNode)
        }
    }

    /**
     * Drops a capture that waited more than 500 ms. For example, a capture taken at t and
     * processed at t + 600 is dropped. lastNode is then not updated, so the next diff compares
     * against the older tree.
     */
    private fun processSnapshot(
        viewNodeTree: ViewNode,
        timestamp: Long,
        screenSize: Point,
    ) {
        val latency = System.currentTimeMillis() - timestamp
        norlaVoLogger.debug { "Snapshot processing started after $latency ms" }
        if (latency > 500L) {
            norlaVoLogger.debug { "Snapshot dropped, processing latency of $latency ms is too high" }
            return
        }

        postProcessSnapshot(viewNodeTree)

        // Every 50th processed snapshot, while debug stats are on, logs up to the five top entries
        // in MetricComparator order.
        ReplayStats.logger?.let {
            if (it.isLoggable(Logger2.LogLevel.DEBUG)) {
                ReplayStats.record(viewNodeTree)
                ReplayStats.processCount++
                if (ReplayStats.processCount % 50 == 0) {
                    val stats = ReplayStats.stats.values.sortedWith(comparator = MetricComparator())
                    it.debug { "Snapshot stats" }
                    for (i in 0..<stats.size.coerceAtMost(5)) {
                        val stat = stats[i]
                        val aveLatency = 0L / stat.count
                        it.debug { "$stat average: $aveLatency ms" }
                    }
                }
            }
        }

        // it makes only sense to do an incremental snapshot, when one
        // full snapshot is already done
        if (replayState.lastNode != null && replayState.isFullSnapshotTaken &&
            replayState.recordedScreenSize == screenSize
        ) {
            incrementalSnapshot(viewNodeTree, timestamp)
        } else {
            // A full snapshot is also taken when the screen size changes, for example from
            // 1080x2400 to 2400x1080 on rotation. The next diff then starts from a new baseline.
            fullSnapshot(viewNodeTree, screenSize, timestamp)
        }

        // Updated after either branch, including when the incremental diff found no changes.
        this.replayState.lastNode = viewNodeTree
    }

    /**
     * Root views without a window are ignored. On a first attach, the decor view may not exist
     * yet, so attaching waits for the window's content-changed callback.
     */
    private fun rootViewAdded(rootView: View) {
        val window = rootView.findWindow() ?: return
        if (ViewAccess.windowAttachCount(rootView) == 0) {
            val onAttachCallback = { decorView: View -> attachToView(decorView, window) }
            val decorView = window.peekDecorView()
            if (decorView != null) {
                onAttachCallback(decorView)
            } else {
                // wait until the window has its decor view
                val listeners = WindowCallbackWrapper.listenersOf(window)
                listeners.contentChangedListeners.add(DecorViewReadyListener(listeners, window, onAttachCallback))
            }
        } else {
            window.peekDecorView()?.let {
                attachToView(it, window)
            }
        }
    }

    /**
     * Unregisters the window's decor view, which is the view that attachToView registered.
     */
    private fun rootViewRemoved(rootView: View) {
        val window = rootView.findWindow() ?: return
        val decorView = window.peekDecorView()
        decorView?.let {
            detachFromView(it)
        }
    }

    /**
     * Asks for callbacks only on unmetered networks and keeps the callback on the listener so
     * stopNetworkListener can unregister it. Failures are only logged, and recording continues
     * without network updates.
     */
    private fun startNetworkListener() {
        val listener = unmeteredNetworkListener

        try {
            val connectivityManager = listener.context.getSystemService(Context.CONNECTIVITY_SERVICE)

            val networkRequest =
                NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    .build()

            val networkCallback = ConnectivityCallback(listener)
            listener.networkCallback = networkCallback

            (connectivityManager as ConnectivityManager).registerNetworkCallback(networkRequest, networkCallback)
        } catch (t: Throwable) {
            listener.logger.warn("Error starting network listener: ${t.message}")
        }
    }

    /**
     * IllegalArgumentException and IllegalStateException from unregistering are swallowed without
     * logging, for example when the callback was never registered.
     */
    private fun stopNetworkListener() {
        if (!::unmeteredNetworkListener.isInitialized) return
        val listener = unmeteredNetworkListener
        try {
            val connectivityManager = listener.context.getSystemService(Context.CONNECTIVITY_SERVICE)
            val networkCallback = listener.networkCallback
            if (networkCallback != null) {
                (connectivityManager as ConnectivityManager).unregisterNetworkCallback(networkCallback)
            }
        } catch (ignored: IllegalArgumentException) {
        } catch (ignored: IllegalStateException) {
        } catch (t: Throwable) {
            listener.logger.warn("Error stopping network listener: ${t.message}")
        }
    }

    private fun storageCleanup() {
        norlaVoDispatchers.launch(StorageTrimmer(this))
    }

    /**
     * Hands the events to the upload pipeline one by one, in list order.
     */
    fun storeEventsForSession(
        events: List<RREvent>,
        sessionId: Long,
    ) {
        for (event in events) {
            uploadPipeline.store(event)
        }
    }

    /**
     * Every capture request goes through the debouncer, so bursts of pre-draw and layout callbacks
     * collapse into fewer captures.
     */
    private fun submitSnapshot() {
        debouncer.debounce { captureSnapshot() }
    }

    private fun uploadReplayEvents() {
        try {
            uploadPipeline.flush()
        } catch (exception: Throwable) {
            Diagnostics.trackError(exception, "uploadReplayEvents")
            norlaVoLogger.error(exception) { "Failed to upload replay events: ${exception.message}" }
        }
    }

    /**
     * Runs DumpReflectionInfo on the default dispatcher when the object is constructed, off the
     * main thread.
     */
    private fun warmUpReflectionUtils() {
        launch(Dispatchers.Default) {
            DumpReflectionInfo(this@NorlaVo).run()
        }
    }

    /**
     * Returns an empty map while not recording. Otherwise it holds the replay id
     * ("device/session") and the library version under the LIBRARY key.
     */
    fun getNorlaVoProperties(): Map<String, Any> {
        return buildMap {
            if (shouldRecord()) {
                put(AMPLITUDE_SR_ID, norlaVoId)
                put(LIBRARY, VERSION)
            }
        }
    }

    /**
     * Flush locally stored replay events to the server.
     */
    fun flush() {
        // Does nothing when opted out or when capture is disabled. Otherwise the upload runs on
        // the background thread after any tasks already queued there.
        if (optOut || !captureEnabled) return

        getBackgroundProcessor().submit {
            uploadReplayEvents()
        }
    }

    /**
     * Indents children with "|  " per extra level plus "|-- ". For example, depth 2 gives "|  |--
     * " before the node description.
     */
    fun logRRMobileViewNodeHierarchy(rootNode: ViewNode) {
        fun traverseNode(
            node: ViewNode,
            depth: Int = 0,
        ): String {
            val indent = if (depth > 0) "|  ".repeat(depth - 1) + "|-- " else ""
            val currentNode = "${indent}- ${node.viewClassName} (id: ${node.nodeId}, width: ${node.width}, height: ${node.height})"

            val children =
                node.childNodes.joinToString("\n") { child ->
                    traverseNode(child, depth + 1)
                }

            return if (children.isNotEmpty()) {
                "$currentNode\n$children"
            } else {
                currentNode
            }
        }

        val hierarchyString = traverseNode(rootNode)
        norlaVoLogger.debug { hierarchyString }
    }

    /**
     * Indents each level by "|  " and recurses through ViewGroup children in index order.
     */
    fun logViewHierarchy(rootView: View) {
        fun traverseViewHierarchy(
            view: View,
            depth: Int = 0,
        ): String {
            val indent = "|  ".repeat(depth)
            val visibility = if (view.visibility == View.VISIBLE) "true" else "false"
            val currentView = "$indent- ${view::class.java.simpleName} (id: ${view.id}, visible: $visibility)"

            val children =
                if (view is ViewGroup) {
                    (0 until view.childCount).joinToString("\n") { i ->
                        traverseViewHierarchy(view.getChildAt(i), depth + 1)
                    }
                } else {
                    ""
                }

            return if (children.isNotEmpty()) {
                "$currentView\n$children"
            } else {
                currentView
            }
        }

        val hierarchyString = traverseViewHierarchy(rootView)
        norlaVoLogger.debug { hierarchyString }
    }

    /**
     * These lifecycle and component callbacks are required by the interfaces and do nothing; only
     * onTrimMemory reacts.
     */
    override fun onActivityCreated(
        activity: Activity,
        p1: Bundle?,
    ) {}

    override fun onActivityDestroyed(p0: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(
        p0: Activity,
        p1: Bundle,
    ) {
        // explicitly left blank
    }

    override fun onActivityStarted(p0: Activity) {}

    override fun onActivityStopped(p0: Activity) {}

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}

    /**
     * Checks memory only when not already in low memory mode and the level is at least
     * TRIM_MEMORY_RUNNING_CRITICAL. If low memory is confirmed, the view cache is emptied on the
     * background thread.
     */
    override fun onTrimMemory(level: Int) {
        if (!lowMemoryMode && level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            checkMemory()
            if (lowMemoryMode) {
                norlaVoLogger.info { "Low memory detected, session replay paused" }
                getBackgroundProcessor().submit {
                    viewCache.cache.evictAll()
                }
            }
        }
    }

    /**
     * Whether Session Replay should record/upload in current state.
     */
    fun shouldRecord(): Boolean {
        // Checks run from the cheap flags down to the sampler. Opt-out logs only for a valid
        // session id, and an invalid id while not opted out logs a warning.
        if (!isStarted) {
            norlaVoLogger.debug { "Session replay has not been started" }
            return false
        }
        if (lowMemoryMode) {
            norlaVoLogger.debug { "Session replay is in low memory mode" }
            return false
        }
        if (!captureEnabled) {
            norlaVoLogger.debug { "Capture is disabled" }
            return false
        }
        if (optOut) {
            if (isSessionIdValid()) {
                norlaVoLogger.debug { "Session replay is opted out for session $sessionId" }
            }
            return false
        }
        if (!isSessionIdValid()) {
            norlaVoLogger.warn { "Invalid session id" }
            return false
        }

        // Sampling is decided per session id, so every call within a session gives the sampler the
        // same id.
        val sampled = sampler.shouldSample(sessionId)
        if (!sampled) {
            norlaVoLogger.debug { "Session $sessionId is sampled out" }
        }
        return sampled
    }

    /**
     * Release all resources held by this NorlaVo instance.
     * Stops the upload job, quits the view cache thread and cancels the coroutine scope.
     */
    fun shutdown() {
        // Teardown order: listeners, uploads, the view cache thread, the executor, then this
        // scope. After shutdown, the executor still finishes tasks already queued but rejects new
        // submissions.
        norlaVoLogger.debug("shutdown")

        detachAllListeners()

        // Stop uploads.
        uploadPipeline.stopUploading()

        viewCache.handlerThread.quitSafely()

        getBackgroundProcessor().shutdown()

        cancel()
    }

    /**
     * Start capturing session replays.
     */
    fun start() {
        // Main.immediate runs the start coroutine right away when called on the main thread,
        // instead of posting it.
        launch(Dispatchers.Main.immediate) {
            StartReplayCoroutine(this@NorlaVo).run()
        }
    }

    /**
     * Stop capturing session replays.
     */
    fun stop() {
        // Like start, this runs without posting when called from the main thread.
        launch(Dispatchers.Main.immediate) {
            StopReplayContinuation(this@NorlaVo).run()
        }
    }

    /**
     * Store custom events associated with this session.
     */
    fun storeEventsForSessionInBackgroundQueue(events: List<RREvent>) {
        // The recording check happens on the caller's thread at call time, and storing happens
        // later on the background thread.
        if (shouldRecord()) {
            getBackgroundProcessor().submit {
                storeEventsForSession(events, sessionId)
            }
        }
    }

    companion object {
        const val VERSION = "0.20.14"
        const val DEBOUNCER_DELAY_MS = 100L
        const val LIBRARY = "session-replay-android"
        const val SR_ROOT = "sr_root"
        const val AMPLITUDE_SR_ID = "[Amplitude] Session Replay ID"

        /**
         * Each helper overwrites whatever tag the view already had with a fixed marker string.
         */
        fun block(view: View) {
            view.tag = "amp-block"
        }

        fun mask(view: View) {
            view.tag = "amp-mask"
        }

        fun unmask(view: View) {
            view.tag = "amp-unmask"
        }
    }
}
