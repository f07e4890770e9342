package modules.main.core.ui.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dallaza.android.ui.base.BaseFragment;
import com.dallaza.android.ui.webview.WebViewFragment;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the web page host: injected by the app's graph when attached, it loads the URL that its
 * activity was opened with (the "url" extra) once its view is made.
 */
public abstract class BaseWebViewFragment extends BaseFragment {

    /** The page's host, as the script bridge acts on it. */
    public WebViewContract bridgeDelegate;

    public AppCompatActivity getBaseActivity() {
        return (AppCompatActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((WebViewFragmentInjector) ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent())
                .injectWebViewFragment((WebViewFragment) this);
        if (this instanceof WebViewContract) {
            bridgeDelegate = (WebViewContract) this;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = requireActivity().getIntent().getStringExtra("url");
        if (url != null && bridgeDelegate != null) {
            bridgeDelegate.loadUrl(url);
        }
    }
}
