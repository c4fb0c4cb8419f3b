package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.b_2;
import androidx.databinding.e_2;

import com.airbnb.lottie.LottieAnimationView;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Plain holder that does not extend e_2. Instances come from inflate, which requires every listed
 * view to be present and throws otherwise.
 */
public final class TransferProgressBinding {
    public final ScrollView root;
    public final View anchor;
    public final View anchorDownload;
    public final View anchorUpload;
    public final MaterialCardView btnCancel;
    public final MaterialCardView btnFinish;
    public final CircularProgressIndicator circularProgress;
    public final LottieAnimationView lottie;
    public final LinearProgressIndicator progressBar;
    /**
     * Binding for the included toolbar layout, built in inflate from the toolbar view.
     */
    public final IconTitleBindingBase toolbarBinding;
    public final TextView tvCircularProgress;
    public final TextView tvCounts;
    public final TextView tvDownloadSpeed;
    public final TextView tvFileName;
    public final TextView tvPercentage;
    public final TextView tvTotalSize;
    public final TextView tvUploadSpeed;
    /**
     * Holds the view found under R.Ids.view.
     */
    public final View viewDivider;

    public TransferProgressBinding(ScrollView rootView,
                                    View anchor,
                                    View anchorDownload,
                                    View anchorUpload,
                                    MaterialCardView btnCancel,
                                    MaterialCardView btnFinish,
                                    CircularProgressIndicator circularProgress,
                                    LottieAnimationView lottie,
                                    LinearProgressIndicator progressBar,
                                    IconTitleBindingBase toolbarBinding,
                                    TextView tvCircularProgress,
                                    TextView tvCounts,
                                    TextView tvDownloadSpeed,
                                    TextView tvFileName,
                                    TextView tvPercentage,
                                    TextView tvTotalSize,
                                    TextView tvUploadSpeed,
                                    View viewDivider) {
        this.root = rootView;
        this.anchor = anchor;
        this.anchorDownload = anchorDownload;
        this.anchorUpload = anchorUpload;
        this.btnCancel = btnCancel;
        this.btnFinish = btnFinish;
        this.circularProgress = circularProgress;
        this.lottie = lottie;
        this.progressBar = progressBar;
        this.toolbarBinding = toolbarBinding;
        this.tvCircularProgress = tvCircularProgress;
        this.tvCounts = tvCounts;
        this.tvDownloadSpeed = tvDownloadSpeed;
        this.tvFileName = tvFileName;
        this.tvPercentage = tvPercentage;
        this.tvTotalSize = tvTotalSize;
        this.tvUploadSpeed = tvUploadSpeed;
        this.viewDivider = viewDivider;
    }

    /**
     * Inflates the layout without attaching it to parent, so the caller must add the returned root
     * to a container itself.
     */
    public static TransferProgressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, root is the layout's own top view. It is cast to ScrollView at
        // the end, so a different root type throws ClassCastException there.
        View root = inflater.inflate(R.layout.fragment_transfer_progress, parent, false);
        // id always holds the id currently being checked. When a lookup returns null, the code
        // falls through to the throw, and id names the view that was missing.
        int id = R.Ids.anchor;
        View anchor = l7.a.i(root, R.Ids.anchor);
        if (anchor != null) {
            id = R.Ids.anchorDownload;
            View anchorDownload = l7.a.i(root, R.Ids.anchorDownload);
            if (anchorDownload != null) {
                id = R.Ids.anchorUpload;
                View anchorUpload = l7.a.i(root, R.Ids.anchorUpload);
                if (anchorUpload != null) {
                    id = R.Ids.btnCancel;
                    // Each cast requires the layout to declare that view type. A mismatch throws
                    // ClassCastException instead of the missing-view error.
                    MaterialCardView btnCancel = (MaterialCardView) l7.a.i(root, R.Ids.btnCancel);
                    if (btnCancel != null) {
                        id = R.Ids.btnFinish;
                        MaterialCardView btnFinish = (MaterialCardView) l7.a.i(root, R.Ids.btnFinish);
                        if (btnFinish != null) {
                            id = R.Ids.circularProgress;
                            CircularProgressIndicator circularProgress = (CircularProgressIndicator) l7.a.i(root, R.Ids.circularProgress);
                            if (circularProgress != null) {
                                // clDownload, clUpload, guideline, ivDownload, ivUpload,
                                // tvDownload and tvUpload must be present, but none of them is
                                // kept in the returned binding.
                                id = R.Ids.clDownload;
                                ConstraintLayout clDownload = (ConstraintLayout) l7.a.i(root, R.Ids.clDownload);
                                if (clDownload != null) {
                                    id = R.Ids.clUpload;
                                    ConstraintLayout clUpload = (ConstraintLayout) l7.a.i(root, R.Ids.clUpload);
                                    if (clUpload != null) {
                                        id = R.Ids.guideline;
                                        Guideline guideline = (Guideline) l7.a.i(root, R.Ids.guideline);
                                        if (guideline != null) {
                                            id = R.Ids.ivDownload;
                                            LottieAnimationView ivDownload = (LottieAnimationView) l7.a.i(root, R.Ids.ivDownload);
                                            if (ivDownload != null) {
                                                id = R.Ids.ivUpload;
                                                LottieAnimationView ivUpload = (LottieAnimationView) l7.a.i(root, R.Ids.ivUpload);
                                                if (ivUpload != null) {
                                                    id = R.Ids.lottie;
                                                    LottieAnimationView lottie = (LottieAnimationView) l7.a.i(root, R.Ids.lottie);
                                                    if (lottie != null) {
                                                        id = R.Ids.progressBar;
                                                        LinearProgressIndicator progressBar = (LinearProgressIndicator) l7.a.i(root, R.Ids.progressBar);
                                                        if (progressBar != null) {
                                                            id = R.Ids.toolbar;
                                                            // Only this view's presence is checked. The binding
                                                            // built from it below is not checked for null.
                                                            View toolbar = l7.a.i(root, R.Ids.toolbar);
                                                            if (toolbar != null) {
                                                                // Unused static reads; they only load the binding classes.
                                                                int baseValue = IconTitleBindingBase.w;
                                                                DataBinderMapperImpl mapper = b_2.a;
                                                                boolean baseFlag = e_2.r;
                                                                // Builds the nested binding from the toolbar view
                                                                // using the activity_toolbar layout. Its result is
                                                                // cast to IconTitleBindingBase.
                                                                IconTitleBindingBase toolbarBinding = (IconTitleBindingBase) b_2.a(toolbar, R.layout.activity_toolbar);
                                                                id = R.Ids.tvCircularProgress;
                                                                TextView tvCircularProgress = (TextView) l7.a.i(root, R.Ids.tvCircularProgress);
                                                                if (tvCircularProgress != null) {
                                                                    id = R.Ids.tvCounts;
                                                                    TextView tvCounts = (TextView) l7.a.i(root, R.Ids.tvCounts);
                                                                    if (tvCounts != null) {
                                                                        id = R.Ids.tvDownload;
                                                                        TextView tvDownload = (TextView) l7.a.i(root, R.Ids.tvDownload);
                                                                        if (tvDownload != null) {
                                                                            id = R.Ids.tvDownloadSpeed;
                                                                            TextView tvDownloadSpeed = (TextView) l7.a.i(root, R.Ids.tvDownloadSpeed);
                                                                            if (tvDownloadSpeed != null) {
                                                                                id = R.Ids.tvFileName;
                                                                                TextView tvFileName = (TextView) l7.a.i(root, R.Ids.tvFileName);
                                                                                if (tvFileName != null) {
                                                                                    id = R.Ids.tvPercentage;
                                                                                    TextView tvPercentage = (TextView) l7.a.i(root, R.Ids.tvPercentage);
                                                                                    if (tvPercentage != null) {
                                                                                        id = R.Ids.tvTotalSize;
                                                                                        TextView tvTotalSize = (TextView) l7.a.i(root, R.Ids.tvTotalSize);
                                                                                        if (tvTotalSize != null) {
                                                                                            id = R.Ids.tvUpload;
                                                                                            TextView tvUpload = (TextView) l7.a.i(root, R.Ids.tvUpload);
                                                                                            if (tvUpload != null) {
                                                                                                id = R.Ids.tvUploadSpeed;
                                                                                                TextView tvUploadSpeed = (TextView) l7.a.i(root, R.Ids.tvUploadSpeed);
                                                                                                if (tvUploadSpeed != null) {
                                                                                                    id = R.Ids.view;
                                                                                                    View view = l7.a.i(root, R.Ids.view);
                                                                                                    if (view != null) {
                                                                                                        // Reached only when all 24 lookups return non-null.
                                                                                                        // The view found as R.Ids.view is stored as
                                                                                                        // viewDivider.
                                                                                                        return new TransferProgressBinding((ScrollView) root, anchor, anchorDownload, anchorUpload, btnCancel, btnFinish, circularProgress, lottie, progressBar, toolbarBinding, tvCircularProgress, tvCounts, tvDownloadSpeed, tvFileName, tvPercentage, tvTotalSize, tvUploadSpeed, view);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Checks stop at the first miss, so the
        // message names that view even if later ones are missing too. For example, if btnCancel
        // and tvCounts are both absent, only btnCancel is reported.
        String missingId = root.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, not as
        // a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
