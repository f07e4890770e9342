/*
 * Hosts a Turbolinks session's WebView inside a fragment. onViewCreated builds the session, wires
 * it to the bound TurbolinksView, the pull-to-refresh layout, a JavaScript bridge and a chrome
 * client, and then fills in the error panel. Popup windows opened by pages are stacked in
 * popupHolder, and onBackPressed unwinds them before the main WebView's history. File uploads park
 * the page's callback in fileChooserCallback and start a picker, whose result comes back to
 * onActivityResult under the same request code. Several contract methods post their work through
 * the activity's runOnUiThread and drop it silently when no activity is attached.
 */
package com.dallaza.android.ui.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.apollographql.apollo.exception.ApolloNetworkException;
import com.basecamp.turbolinks.TurbolinksView;

import io.reactivex.internal.functions.Functions;

import modules.main.core.analytics.events.catalog.Event;
import modules.main.core.navigation.links.resolve.LinkResolver;
import modules.main.core.resources.R;
import modules.main.core.settings.ViewModelBase;
import modules.main.core.ui.BackNavigable;
import modules.main.core.ui.ErrorMessage;
import modules.main.core.ui.files.FileChooser;
import modules.main.core.ui.state.ViewState;
import modules.main.core.ui.webview.BaseWebViewFragment;
import modules.main.core.ui.webview.IntentFactory;
import modules.main.core.ui.webview.JavascriptBridge;
import modules.main.core.ui.webview.NavigationHandler;
import modules.main.core.ui.webview.WebViewContract;
import app.net.url.LocaleUrlProvider;
import modules.permissions.rx.PermissionHandler;
import modules.turbolinks.session.RefreshListener;
import modules.turbolinks.session.TurbolinksCallbacks;
import modules.turbolinks.session.TurbolinksLog;
import modules.turbolinks.session.TurbolinksSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * onViewCreated registers this fragment as the session's callbacks, and the host can route back
 * presses here through BackNavigable.
 */
public class WebViewFragment extends BaseWebViewFragment implements WebViewContract, TurbolinksCallbacks, BackNavigable {

    /**
     * This field is not assigned in this class. Its value at onViewCreated is what the JavaScript
     * bridge receives, and getViewState returns it as the fragment's ViewState.
     */
    public NavigationHandler navigationHandler;

    public LocaleUrlProvider dataHolder;

    /**
     * This config is handed to the JavaScript bridge when the view is created.
     */
    public ViewModelBase webViewConfig;

    /**
     * This must be set before a page opens a file chooser, because onShowFileChooser calls request
     * on it.
     */
    public PermissionHandler permissionHandler;

    /**
     * openExternal uses this to turn a URI into the intent it starts.
     */
    public IntentFactory intentFactory;

    /**
     * isOptionsMenuVisible reports this flag, and setMenuVisible changes it and invalidates the
     * menu.
     */
    public boolean menuVisible = false;

    /**
     * WebViewFragment_ViewBinding assigns these views from the fragment layout and sets them back
     * to null on unbind.
     */
    @BindView(R.id.turbolinksView)
    public TurbolinksView turbolinksView;

    @BindView(R.id.errorView)
    public View errorView;

    /**
     * This holds the popup WebViews created in onCreateWindow. Its last child is the topmost
     * popup, which back presses handle first.
     */
    @BindView(R.id.popupHolder)
    public ViewGroup popupHolder;

    @BindView(R.id.icon)
    public ImageView icon;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.text)
    public TextView text;

    @BindView(R.id.positiveButton)
    public TextView positiveButton;

    @BindView(R.id.negativeButton)
    public TextView negativeButton;

    /**
     * handleDeepLink asks this resolver whether a URL maps to an in-app destination.
     */
    public LinkResolver linkResolver;

    /**
     * This is the upload callback the page is waiting on, with at most one pending at a time. A
     * new chooser request answers the old one with null first, and every path in onActivityResult
     * delivers a value and then clears it.
     */
    public ValueCallback<Uri[]> fileChooserCallback;

    /**
     * A fresh session is created in onViewCreated. Methods that dereference it assume that
     * onViewCreated has already run.
     */
    public TurbolinksSession turbolinksSession;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    /**
     * The chrome client calls this with each page title. It clears the subtitle so that only the
     * title shows, and does nothing when there is no toolbar.
     */
    public static void setToolbarTitle(WebViewFragment fragment, String title) {
        if (fragment.toolbar != null) {
            fragment.toolbar.setTitle(title);
            fragment.toolbar.setSubtitle(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The toolbar is installed as the action bar first, so the next call enables the up button
        // on this toolbar.
        getBaseActivity().setSupportActionBar(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (toolbar != null) {
            // A blank title is shown until the page reports its own title through onReceivedTitle.
            toolbar.setTitle(" ");
            toolbar.setSubtitle(null);
        }

        turbolinksSession = TurbolinksSession.getNew(getContext());
        // This is a static flag, so debug logging is switched on for every session, not just this
        // one.
        TurbolinksLog.debugLoggingEnabled = true;
        // The activity must be set here because the context swap below reads it from the session.
        turbolinksSession.activity = getActivity();

        // Let the session's WebView resolve its context through the hosting activity
        Context webViewContext = turbolinksSession.webView.getContext();
        if (webViewContext instanceof MutableContextWrapper) {
            ((MutableContextWrapper) webViewContext).setBaseContext(turbolinksSession.activity);
        }

        // With these two fields set, the session reports events to this fragment and renders into
        // the bound TurbolinksView.
        turbolinksSession.callbacks = this;
        turbolinksSession.turbolinksView = turbolinksView;

        // Pull-to-refresh is routed to this session through both the parent field and a
        // RefreshListener built on the same session.
        turbolinksView.getRefreshLayout().parent = turbolinksSession;
        turbolinksView.getRefreshLayout().setOnRefreshListener(new RefreshListener(turbolinksSession));

        // The adapter returned from attaching the WebView is stored back on the session.
        turbolinksSession.viewAdapter = turbolinksView
                .attachWebView(turbolinksSession.webView,
                        turbolinksSession.errorHandler,
                        turbolinksSession.configuration);

        // Page scripts reach the bridge through the global name "dallaZaAndroid". Renaming it
        // breaks those scripts.
        turbolinksSession.addJavascriptInterface(
                new JavascriptBridge(navigationHandler, this::evaluateJs, bridgeDelegate, webViewConfig),
                "dallaZaAndroid");

        // This client syncs the page title to the toolbar, forwards console output, manages popup
        // windows and handles file inputs.
        turbolinksSession.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setToolbarTitle(WebViewFragment.this, title);
            }

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                popupHolder.removeView(window);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console messages are written to logcat with their source and line.
                // Returning true marks them as handled.
                Log.d("WebViewFragment", consoleMessage.message() + " -- From line " +
                        consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
                return true;
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Each popup gets its own JavaScript-enabled WebView, whose chrome client removes
                // it from popupHolder when the page closes the window.
                WebView newWebView = new WebView(getContext());

                WebSettings settings = newWebView.getSettings();
                settings.setJavaScriptEnabled(true);
                newWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onCloseWindow(WebView window) {
                        super.onCloseWindow(window);
                        popupHolder.removeView(window);
                    }
                });
                // The popup's page loads go through FacebookOAuthClient, which can end the popup
                // flow once sign-in completes.
                newWebView.setWebViewClient(new FacebookOAuthClient());
                newWebView.setLayoutParams(
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT));

                popupHolder.addView(newWebView);

                // The transport in resultMsg hands the new WebView back to the opener.
                // sendToTarget completes the creation, and returning true tells the WebView that a
                // window was supplied.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();

                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {

                // WebView expects every chooser callback to be answered once, so any unanswered
                // earlier request is cancelled with null.
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(null);
                }

                fileChooserCallback = filePathCallback;

                // Only full MIME types are kept. For example, accept types of "application/pdf",
                // ".pdf" and "" leave just "application/pdf".
                List<String> validMimeTypes = new ArrayList<>();
                for (String mimeType : fileChooserParams.getAcceptTypes()) {
                    if (mimeType != null && mimeType.contains("/")) {
                        validMimeTypes.add(mimeType);
                    }
                }

                // The picker opens when the permission request emits. Request code 678 must match
                // the check in onActivityResult.
                permissionHandler.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            Context context = WebViewFragment.this.getContext();
                            Intent intent = FileChooser.INSTANCE
                                    .createPickerIntent(context, validMimeTypes.toArray(new String[0]));
                            WebViewFragment.this.startActivityForResult(Intent.createChooser(intent,
                                    WebViewFragment.this.getString(R.string.select_pdf_with)), 678);

                            // The analytics event fires at most once per request, when any accept
                            // type is exactly application/pdf. The break prevents double tracking
                            // when the type is repeated.
                            for (String type : fileChooserParams.getAcceptTypes()) {
                                if ("application/pdf".equals(type)) {
                                    WebViewFragment.this.analytics.track(Event.Upload.PdfPickerOpened.INSTANCE);
                                    break;
                                }
                            }

                        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

                // Returning true claims the request, so the callback must later be answered in
                // onActivityResult.
                return true;
            }

        });

        // Without multiple-window support, WebView never calls the onCreateWindow override above.
        turbolinksSession.webView.getSettings().setSupportMultipleWindows(true);

        super.onViewCreated(view, savedInstanceState);

        // Posting the call defers the title reset until after super.onViewCreated has returned.
        toolbar.post(this::clearToolbarTitle);

        // The error panel is filled with network-error text ahead of time, with its icon and
        // positive button hidden. The negative button reloads the page, and showError later only
        // has to reveal the panel.
        ErrorMessage error = ErrorMessage.create(getContext(), new ApolloNetworkException("", null));
        icon.setVisibility(View.GONE);
        title.setText(error.title);
        text.setText(error.message);
        positiveButton.setVisibility(View.GONE);
        negativeButton.setText(getString(R.string.error_button_try_again));
        negativeButton.setOnClickListener(this::reloadPage);
    }

    /**
     * Inner class, so it can reach the hosting activity. When a page finishes on the mobile
     * sign-in host with the app's OAuth dialog path and no error_reason, it triggers the
     * WebViewActivity's back press.
     */
    public class FacebookOAuthClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            Context context = view.getContext();
            String appId = context.getString(R.string.facebook_app_id);
            // For example, an app id of "123" gives "/dialog/oauth?app_id=123". The locale does
            // not change how a %s string is formatted.
            String oAuthUri = String.format(Locale.getDefault(), "/dialog/oauth?app_id=%s", appId);

            if (url.startsWith("https://m.facebook.com") && url.contains(oAuthUri) && !url.contains("error_reason") &&
                    getActivity() instanceof WebViewActivity) {

                ((WebViewActivity) getActivity()).onBackPressed();

            } else {
                // Any other page, or a host that is not a WebViewActivity, gets the default
                // handling.
                super.onPageFinished(view, url);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes are ignored. A missing intent, for example from a
        // cancelled picker, answers null.
        if (requestCode == 678 && fileChooserCallback != null) {
            if (data == null) {
                fileChooserCallback.onReceiveValue(null);
                fileChooserCallback = null;
                return;
            }

            String path = data.getDataString();

            // A single picked item becomes a one-element Uri array. A result without a data string
            // answers null.
            if (path != null) {
                Uri[] dataArray = new Uri[1];
                dataArray[0] = Uri.parse(path);
                fileChooserCallback.onReceiveValue(dataArray);
                fileChooserCallback = null;

            } else {
                fileChooserCallback.onReceiveValue(null);
                fileChooserCallback = null;
            }
        }
    }

    /**
     * The error panel's button is wired to this during view setup. It reloads the main WebView,
     * not any popup.
     */
    public void reloadPage(View view) {
        turbolinksSession.webView.reload();
        hideErrorView();
    }

    /**
     * showError rebinds the retry button to this method.
     */
    public void retryReload(View view) {
        turbolinksSession.webView.reload();
        hideErrorView();
    }

    /**
     * Back presses are handled in this order: the top popup's history, then closing the top popup,
     * then the main WebView's history, and only then the base class.
     */
    @Override
    public boolean onBackPressed() {
        boolean handled = false;

        int popupChildCount = (popupHolder.getChildCount());
        if (popupChildCount > 0) {
            // This cast relies on popupHolder holding only WebViews. In this class, only
            // onCreateWindow adds children to it.
            WebView topPopup = (WebView) popupHolder.getChildAt(popupChildCount - 1);
            if (topPopup.canGoBack()) {
                topPopup.goBack();
            } else {
                popupHolder.removeView(topPopup);
                // The popup is destroyed after it is removed from the holder, which releases its
                // WebView.
                topPopup.destroy();
            }
            handled = true;
        }

        if (handled) {
            return true;
        }

        // The error panel is hidden before going back, so the previous page is not covered by the
        // panel.
        hideErrorView();
        if (turbolinksSession.webView.canGoBack()) {
            turbolinksSession.webView.goBack();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    public final void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * This returns false when detached. Otherwise it returns whether the resolver took the URL as
     * an in-app destination.
     */
    public final boolean handleDeepLink(String url) {
        if (getActivity() == null) {
            return false;
        }

        boolean b = linkResolver.destinationFromActivity(getActivity(), url);

        if (b) return true;

        return false;
    }

    public final WebView getWebView() {
        return turbolinksSession.webView;
    }

    /**
     * This always starts a plain visit, unlike loadUrlInternal, and hides the progress indicator
     * once the visit has been started.
     */
    @Override
    public void loadUrl(String url) {
        Runnable runnable = () -> {
            hideErrorView();
            turbolinksSession.visit(url);
            turbolinksView.hideProgress();
        };
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    @Override
    public void loadUrlOnUiThread(String url) {
        Runnable runnable = () -> loadUrlInternal(url);
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    public void loadUrlInternal(String url) {
        hideErrorView();

        // Once a page has loaded, the Turbolinks "replace" action swaps the current history entry
        // instead of pushing a new one. Before the first load, a plain visit is made.
        if (turbolinksSession.pageLoaded) {
            turbolinksSession.visitWithAction(url, "replace");
        } else {
            turbolinksSession.visit(url);
        }
    }

    /**
     * Despite the name, this only hides the progress indicator.
     */
    public final void refreshTurbolinks() {
        turbolinksView.hideProgress();
    }

    @Override
    public String getUrl() {
        return turbolinksSession.webView.getUrl();
    }

    @Override
    public void clearHistory() {
        Runnable runnable = turbolinksSession.webView::clearHistory;
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * This returns early when detached. Otherwise it reveals the prepared panel with network-error
     * text and a retry button, then hides progress.
     */
    public void showError(int errorCode) {
        Context context = getContext();

        if (context == null) {
            return;
        }

        ErrorMessage error = ErrorMessage.create(context, new ApolloNetworkException("", null));
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            title.setText(error.title);
            text.setText(error.message);
            negativeButton.setText(getString(R.string.error_button_try_again));
            negativeButton.setOnClickListener(this::retryReload);
        }
        refreshTurbolinks();
    }

    @Override
    public void setUserAgent(String userAgent) {
        Runnable runnable = () -> getWebView().getSettings().setUserAgentString(userAgent);
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    public void evaluateJs(String script) {
        // The script's return value is discarded by the empty callback. The JavaScript bridge runs
        // scripts through this method.
        Runnable runnable = () -> getWebView().evaluateJavascript(script, value -> {
        });
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no app can handle the created intent.
     */
    @Override
    public void openExternal(String uri) {
        startActivity(intentFactory.createIntent(uri));
    }

    public void clearToolbarTitle() {
        if (toolbar != null) {
            toolbar.setTitle(" ");
            toolbar.setSubtitle(null);
        }
    }

    /**
     * The navigation handler doubles as the fragment's view state.
     */
    @Override
    public ViewState getViewState() {
        return navigationHandler;
    }

    /**
     * invalidateOptionsMenu makes the activity rebuild its menu, so the new flag takes effect at
     * the next menu preparation.
     */
    @Override
    public void setMenuVisible(boolean menuVisible) {
        this.menuVisible = menuVisible;
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public boolean isOptionsMenuVisible() {
        return menuVisible;
    }
}
