/*
 * Inflates a page with a web view, a progress indicator, a title row and an offline message, and
 * picks one of two layouts from network availability. When online it shows the progress indicator
 * and web view, loads the privacy-policy link string, sets the title image and text, and then
 * installs a FragmentWebViewClient. When offline it hides the progress indicator and web view and
 * shows the offline message, leaving the plain WebViewClient in place.
 */
package global.cloud.storage.ui.more;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.util.common.AppUtils;
import app.databinding.WebContentBinding;
import kotlin.jvm.internal.Intrinsics;
import webclient.FragmentWebViewClient;

public final class MyWebViewFragment extends Fragment {
    public WebContentBinding binding;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = (WebContentBinding) DataBindingUtil.inflate(inflater, R.layout.web_view_fragment, container, false);
        if (binding != null && binding.webView != null) {
            // A plain client is installed first, so the web view never has no client; the online
            // branch swaps it for FragmentWebViewClient after loading starts.
            binding.webView.setWebViewClient(new WebViewClient());
        }

        // requireActivity throws IllegalStateException if the fragment is not attached. The check
        // runs once per view creation, so a network change later does not switch branches.
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            if (binding != null && binding.pbWait != null) {
                binding.pbWait.setVisibility(View.VISIBLE);
            }

            if (binding != null && binding.tvNoInternet != null) {
                binding.tvNoInternet.setVisibility(View.GONE);
            }

            if (binding != null && binding.webView != null) {
                binding.webView.setVisibility(View.VISIBLE);
            }

            if (binding != null && binding.webView != null) {
                binding.webView.loadUrl(getString(R.string.privacy_policy_link));
            }

            if (binding != null && binding.imgWebView != null) {
                binding.imgWebView.setImageResource(R.drawable.policy_fragment_icon);
            }

            if (binding != null && binding.txtWebView != null) {
                binding.txtWebView.setText(getString(R.string.privacy_policy));
            }

            if (binding != null && binding.webView != null) {
                binding.webView.setWebViewClient(new FragmentWebViewClient(this, 2));
            }


        } else {
            if (binding != null && binding.pbWait != null) {
                binding.pbWait.setVisibility(View.GONE);
            }
            if (binding != null && binding.tvNoInternet != null) {
                binding.tvNoInternet.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.webView != null) {
                binding.webView.setVisibility(View.GONE);
            }
        }


        // Returns null when inflation gave no binding, so the fragment then has no view.
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }


}
