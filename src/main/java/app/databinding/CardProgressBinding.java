/*
 * Abstract holder for a layout with an AdBannerBinding top bar, two CardViews, an ImageView and a
 * ProgressBar. The constructor passes the root view and binding component to e_2 with a zero
 * argument, then copies each supplied object into a public final field that subclasses and callers
 * read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.e_2;

import ads.AdBannerBinding;

public abstract class CardProgressBinding extends e_2 {
    public final AdBannerBinding topBar;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final ImageView imageView;
    public final ProgressBar progressBar;

    public CardProgressBinding(Object bindingComponent, View root,
                                  AdBannerBinding topBar,
                                  CardView cardFirst,
                                  CardView cardSecond,
                                  ImageView imageView,
                                  ProgressBar progressBar) {
        super(root, 0, bindingComponent);
        this.topBar = topBar;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
}
