package webclient;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import global.cloud.storage.ui.more.MyWebViewFragment;

/**
 * The web page screen's client (kind 2): once the page has loaded, the progress bar is hidden.
 */
public final class FragmentWebViewClient extends WebViewClient {
    public final Fragment fragment;
    public final int kind;

    public FragmentWebViewClient(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        MyWebViewFragment webFragment = (MyWebViewFragment) fragment;
        if (webFragment.binding != null && webFragment.binding.pbWait != null) {
            webFragment.binding.pbWait.setVisibility(View.GONE);
        }
    }
}
