/*
 * A single Function0 that picks one of four actions on an untyped target by kind. Kind 0 returns
 * the activity's import URI, kind 1 returns the conversation menu callback for a state, kind 2
 * fetches and parses a remote config over HTTP, and any other kind returns a screen's content. Any
 * throwable from a branch goes through sneakyThrow and is rethrown unchanged, so checked
 * exceptions leave invoke without being declared or wrapped.
 */
package app.approot;

import com.dallaza.android.approot.AppRootActivity;
import com.dallaza.android.security.TalsecRemoteConfig;

import http.Request;
import http.Response;
import http.ResponseBody;

import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt;

import app.init.TalsecRemoteConfigProvider;

import app.logging.Logger2;

import runtime.MutableState;

import screens.ComposeScreens;

import tasks.Function0;

public final class SwitchAction implements Function0 {
    /**
     * Selects the branch in invoke. The target must be the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;

    public SwitchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    return AppRootActivity.getImportUri((AppRootActivity) target);
                case 1:
                    return ConversationKebabKt.menuCallback((MutableState) target);
                case 2: {
                    TalsecRemoteConfigProvider provider = (TalsecRemoteConfigProvider) target;
                    Logger2 logger = provider.logger;
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url("https://images.cdn.example/static/files/mobile-production-android-talsec-config.json");
                    requestBuilder.get();
                    Request request = requestBuilder.build();
                    Response response;
                    try {
                        response = provider.httpClient.newCall(request).execute();
                    } catch (Exception e) {
                        // Network failures are reported to the logger and then rethrown, so
                        // callers still receive the original exception.
                        logger.reportException(e);
                        throw e;
                    }
                    // For a non-success status the response is closed before throwing; for
                    // example, a 404 produces a message ending in HTTP 404.
                    if (!response.isSuccessful()) {
                        Exception e = new Exception("Failed to fetch Talsec config: HTTP " + response.code);
                        response.close();
                        logger.reportException(e);
                        throw e;
                    }
                    ResponseBody responseBody = response.body;
                    String body;
                    if (responseBody != null) {
                        body = responseBody.string();
                    } else {
                        body = null;
                    }
                    // A missing body and a body that reads as null are handled the same way and
                    // reported as empty.
                    if (body == null) {
                        Exception e = new Exception("Empty response body when fetching Talsec config");
                        logger.reportException(e);
                        throw e;
                    }
                    TalsecRemoteConfig config = provider.remoteConfigAdapter.parse(body);
                    // A null parse result is reported and thrown instead of returned, so this
                    // branch never returns null.
                    if (config == null) {
                        Exception e = new Exception("Failed to parse Talsec config JSON");
                        logger.reportException(e);
                        throw e;
                    }
                    return config;
                }
                default:
                    return ((ComposeScreens) target).content;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original throwable propagates as it
        // is. The throw at the call site only lets the expression type-check, because this method
        // always throws.
        throw (T) thrown;
    }
}
