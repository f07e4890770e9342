/*
 * Exposes a ReplayJsInterface to the pages of WebViews and keeps each view's ReplayStatus in step
 * with its attach state. register installs the interface at once for an attached view or defers it
 * to WebViewAttachListener, and in the usual case adds a WebViewDetachListener that undoes it on
 * detach. The status it returns is the same object those listeners and the interface hold, so a
 * detach clears its active flag. The script loader is lazy and is built only on first access.
 */
package norlavo.render;

import android.content.Context;
import android.webkit.WebView;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WebViewReplayManager {
    public final LinkedHashMap trackedViews;
    public final DelegatingLogger logger;
    public final Dg.U_2 provider;
    public final Lazy scriptLoader;

    public WebViewReplayManager(Dg.U_2 source, DelegatingLogger delegatingLogger, Context context) {
        this.provider = source;
        this.logger = delegatingLogger;
        this.scriptLoader = LazyKt.lazy(new RrwebScriptLoader(context));
        this.trackedViews = new LinkedHashMap();
    }

    /**
     * i is the view id used in the logs, in the listeners and as the trackedViews key. Each call
     * makes a fresh, inactive ReplayStatus, so registering the same view twice gives two separate
     * statuses.
     */
    public final ReplayStatus register(WebView webView, int i) {
        ReplayStatus replayStatus = new ReplayStatus();
        new LinkedHashMap();
        new LinkedHashMap();
        RecordingStatus recordingStatus = RecordingStatus.WAITING_FOR_FULL_SNAPSHOT;
        // Attachment is read once here and checked again below, so a detach that happens in
        // between is still handled.
        boolean attached = webView.isAttachedToWindow();
        if (attached) {
            this.logger.log(new WebViewJsInterfaceLog(webView, i));
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new ReplayJsInterface(replayStatus, new StoreEventReference(this), this.logger), "AmplitudeNativeNorlaVo");
        } else {
            webView.addOnAttachStateChangeListener(new WebViewAttachListener(i, webView, webView, replayStatus, this));
        }
        // An attached view, or one still waiting to attach, gets a detach listener; a view that has
        // detached meanwhile has the interface removed and the status cleared right away.
        if (!attached || webView.isAttachedToWindow()) {
            webView.addOnAttachStateChangeListener(new WebViewDetachListener(i, webView, webView, replayStatus, this));
        } else {
            this.logger.log(new RemoveJsInterfaceMessage(webView, i));
            webView.removeJavascriptInterface("AmplitudeNativeNorlaVo");
            this.trackedViews.remove(Integer.valueOf(i));
            replayStatus.active = false;
        }
        return replayStatus;
    }
}
