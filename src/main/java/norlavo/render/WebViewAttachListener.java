/*
 * Deferred set-up for a web view registered before it was attached. On first attach it unregisters
 * itself, logs, enables JavaScript and installs a ReplayJsInterface bound to the shared
 * ReplayStatus.
 */
package norlavo.render;

import android.view.View;
import android.webkit.WebView;

public final class WebViewAttachListener implements View.OnAttachStateChangeListener {
    public final WebView sourceView;
    public final WebViewReplayManager manager;
    public final WebView attachedView;
    public final ReplayStatus status;
    public final int viewId;

    public WebViewAttachListener(int viewId, WebView webView, WebView webView2, ReplayStatus replayStatus, WebViewReplayManager webViewReplayManager) {
        this.sourceView = webView;
        this.manager = webViewReplayManager;
        this.attachedView = webView2;
        this.status = replayStatus;
        this.viewId = viewId;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // The listener removes itself from sourceView while the interface goes onto attachedView,
        // and WebViewReplayManager.register passes the same WebView as both.
        this.sourceView.removeOnAttachStateChangeListener(this);
        WebViewReplayManager webViewReplayManager = this.manager;
        webViewReplayManager.logger.log(new WebViewJsInterfaceLog(this.attachedView, this.viewId));
        // JavaScript has to be enabled for page scripts to reach the interface added next. That
        // interface is exposed under the same name that WebViewDetachListener later removes.
        this.attachedView.getSettings().setJavaScriptEnabled(true);
        this.attachedView.addJavascriptInterface(new ReplayJsInterface(this.status, new StoreEventReference(webViewReplayManager), webViewReplayManager.logger), "AmplitudeNativeNorlaVo");
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
