/*
 * Tears down a web view's replay hook on detach. It unregisters itself, logs, removes the
 * JavaScript interface, drops the view id from the manager's trackedViews and clears the shared
 * status.
 */
package norlavo.render;

import android.view.View;
import android.webkit.WebView;

public final class WebViewDetachListener implements View.OnAttachStateChangeListener {
    public final WebView sourceView;
    public final WebViewReplayManager manager;
    public final ReplayStatus status;
    public final int viewId;
    public final WebView view;

    public WebViewDetachListener(int viewId, WebView webView, WebView webView2, ReplayStatus replayStatus, WebViewReplayManager webViewReplayManager) {
        this.sourceView = webView;
        this.manager = webViewReplayManager;
        this.view = webView2;
        this.viewId = viewId;
        this.status = replayStatus;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        this.sourceView.removeOnAttachStateChangeListener(this);
        WebViewReplayManager webViewReplayManager = this.manager;
        webViewReplayManager.logger.log(new RemoveJsInterfaceMessage(this.view, this.viewId));
        // The name must match the one passed to addJavascriptInterface in WebViewAttachListener
        // and WebViewReplayManager.register, or the interface stays in place.
        this.view.removeJavascriptInterface("AmplitudeNativeNorlaVo");
        webViewReplayManager.trackedViews.remove(Integer.valueOf(this.viewId));
        // register returned this same ReplayStatus, so clearing active here lets the caller
        // holding that status see the change.
        this.status.active = false;
    }
}
