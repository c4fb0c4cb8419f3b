/*
 * Abstract base that stores an image, a progress bar, two texts, a divider and a WebView as final
 * fields set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.e_2;

public abstract class WebContentBinding extends e_2 {
   /**
    * It is assigned in the static block rather than at declaration, so it is not a compile-time
    * constant and other classes read it at run time instead of inlining the 0.
    */
   public static final int DEFAULT_VALUE;
   @NonNull
   public final ImageView imgWebView;
   @NonNull
   public final ProgressBar pbWait;
   @NonNull
   public final TextView tvNoInternet;
   @NonNull
   public final TextView txtWebView;
   @NonNull
   public final View viewDivider;
   @NonNull
   public final WebView webView;

   static {
      DEFAULT_VALUE = 0;
   }

   public WebContentBinding(Object bindingComponent, View root, ImageView imgWebView, ProgressBar pbWait, TextView tvNoInternet, TextView txtWebView, View viewDivider, WebView webView) {
      super(root, 0, bindingComponent);
      this.imgWebView = imgWebView;
      this.pbWait = pbWait;
      this.tvNoInternet = tvNoInternet;
      this.txtWebView = txtWebView;
      this.viewDivider = viewDivider;
      this.webView = webView;
   }
}
