// Stand-in for Turbolinks Android's view (com.basecamp.turbolinks, not served here): the members the web
// page host (ui/webview/WebViewFragment) and its session (modules.turbolinks.session) call. It holds the
// session's WebView in a pull-to-refresh layout; the progress it shows is that layout's spinner.
package com.basecamp.turbolinks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TurbolinksView extends FrameLayout {

    /** The pull-to-refresh layout around the WebView; parent is the session that it refreshes. */
    public static class TurbolinksSwipeRefreshLayout extends SwipeRefreshLayout {
        public Object parent;

        public TurbolinksSwipeRefreshLayout(Context context) {
            super(context);
        }
    }

    private final TurbolinksSwipeRefreshLayout refreshLayout;

    public TurbolinksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new TurbolinksSwipeRefreshLayout(context);
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TurbolinksSwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Moves the session's WebView into this view (out of the view that held it before). Returns
     * whether it was attached now; false when it is here already.
     */
    public boolean attachWebView(WebView webView, Object errorHandler, Object configuration) {
        if (webView.getParent() == refreshLayout) {
            return false;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        refreshLayout.addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return true;
    }

    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }
}
