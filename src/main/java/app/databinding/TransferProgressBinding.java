/*
 * Builds a plain view binding for the transfer progress screen by inflating
 * R.layout.fragment_transfer_progress and finding each required child by id. inflate runs the
 * lookups one after another, each behind a null check, and constructs the binding only when every
 * view has been found. Otherwise it throws with the resource name of the first absent view. The
 * constructor only stores the views it receives, including a data binding for the nested toolbar
 * obtained through DataBindingUtil. Unlike the other bindings here, this class has no superclass
 * state and no dirty flags.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.viewbinding.ViewBindings;
import androidx.databinding.DataBinderMapperImpl;

/**
 * Instances normally come from inflate. The public constructor checks nothing, so a direct caller
 * must supply non-null views of the right types itself.
 */
public final class TransferProgressBinding {
    /**
     * The inflated layout's top element; inflate casts it to ScrollView, so the layout must use
     * that type.
     */
    public final ScrollView root;
    /**
     * anchor, anchorDownload and anchorUpload are held as plain View, so any widget class with
     * those ids satisfies inflate.
     */
    public final View anchor;
    public final View anchorDownload;
    public final View anchorUpload;
    /**
     * Both controls are MaterialCardView instances, and the layout must declare them with that
     * type or the cast in inflate throws.
     */
    public final MaterialCardView btnCancel;
    public final MaterialCardView btnFinish;
    public final CircularProgressIndicator circularProgress;
    public final LottieAnimationView lottie;
    public final LinearProgressIndicator progressBar;
    /**
     * Data binding for the toolbar child, typed as IconTitleBindingBase, the superclass of
     * ToolbarBinding, so any subclass of that base fits.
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
     * Holds the view whose id is R.id.view; the field name does not match that id.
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
        // Each field is assigned exactly as passed; none is checked for null.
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
     * Because attachToParent is false, parent only supplies layout parameters and the new view is
     * not added to it. The caller must attach binding.root to the hierarchy itself. parent may be
     * null, in which case the inflater creates no layout parameters from a parent.
     */
    public static TransferProgressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_transfer_progress, parent, false);
        // id always names the view about to be looked up. It is reassigned before every lookup, so
        // after the nested blocks it identifies the first lookup that returned null.
        int id = R.Ids.anchor;
        // findChildViewById searches the descendants of root and returns null when none has the
        // id. That null result is the only way to leave the nested checks early.
        View anchor = ViewBindings.findChildViewById(root, R.id.anchor);
        if (anchor != null) {
            id = R.Ids.anchorDownload;
            View anchorDownload = ViewBindings.findChildViewById(root, R.id.anchorDownload);
            if (anchorDownload != null) {
                id = R.Ids.anchorUpload;
                View anchorUpload = ViewBindings.findChildViewById(root, R.id.anchorUpload);
                if (anchorUpload != null) {
                    id = R.Ids.btnCancel;
                    // A view that exists but has a different class fails this cast with
                    // ClassCastException instead of reaching the missing-view exception below.
                    MaterialCardView btnCancel = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.btnCancel);
                    if (btnCancel != null) {
                        id = R.Ids.btnFinish;
                        MaterialCardView btnFinish = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.btnFinish);
                        if (btnFinish != null) {
                            id = R.Ids.circularProgress;
                            CircularProgressIndicator circularProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(root, R.id.circularProgress);
                            if (circularProgress != null) {
                                id = R.Ids.clDownload;
                                // clDownload, clUpload, guideline, ivDownload, ivUpload,
                                // tvDownload and tvUpload are checked for presence but not passed
                                // to the constructor. The layout must still contain each of them,
                                // or inflate throws.
                                ConstraintLayout clDownload = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clDownload);
                                if (clDownload != null) {
                                    id = R.Ids.clUpload;
                                    ConstraintLayout clUpload = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clUpload);
                                    if (clUpload != null) {
                                        id = R.Ids.guideline;
                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, R.id.guideline);
                                        if (guideline != null) {
                                            id = R.Ids.ivDownload;
                                            LottieAnimationView ivDownload = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.ivDownload);
                                            if (ivDownload != null) {
                                                id = R.Ids.ivUpload;
                                                LottieAnimationView ivUpload = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.ivUpload);
                                                if (ivUpload != null) {
                                                    id = R.Ids.lottie;
                                                    LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lottie);
                                                    if (lottie != null) {
                                                        id = R.Ids.progressBar;
                                                        LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(root, R.id.progressBar);
                                                        if (progressBar != null) {
                                                            id = R.Ids.toolbar;
                                                            // toolbar is a plain View at lookup time; once
                                                            // found, it is handed to DataBindingUtil.bind and
                                                            // the result is cast to IconTitleBindingBase.
                                                            View toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                IconTitleBindingBase toolbarBinding = (IconTitleBindingBase) DataBindingUtil.bind(toolbar);
                                                                // id moves on only after the toolbar is bound, so
                                                                // tvCircularProgress is the next view that can be
                                                                // reported absent.
                                                                id = R.Ids.tvCircularProgress;
                                                                TextView tvCircularProgress = (TextView) ViewBindings.findChildViewById(root, R.id.tvCircularProgress);
                                                                if (tvCircularProgress != null) {
                                                                    id = R.Ids.tvCounts;
                                                                    TextView tvCounts = (TextView) ViewBindings.findChildViewById(root, R.id.tvCounts);
                                                                    if (tvCounts != null) {
                                                                        id = R.Ids.tvDownload;
                                                                        TextView tvDownload = (TextView) ViewBindings.findChildViewById(root, R.id.tvDownload);
                                                                        if (tvDownload != null) {
                                                                            id = R.Ids.tvDownloadSpeed;
                                                                            TextView tvDownloadSpeed = (TextView) ViewBindings.findChildViewById(root, R.id.tvDownloadSpeed);
                                                                            if (tvDownloadSpeed != null) {
                                                                                id = R.Ids.tvFileName;
                                                                                TextView tvFileName = (TextView) ViewBindings.findChildViewById(root, R.id.tvFileName);
                                                                                if (tvFileName != null) {
                                                                                    id = R.Ids.tvPercentage;
                                                                                    TextView tvPercentage = (TextView) ViewBindings.findChildViewById(root, R.id.tvPercentage);
                                                                                    if (tvPercentage != null) {
                                                                                        id = R.Ids.tvTotalSize;
                                                                                        TextView tvTotalSize = (TextView) ViewBindings.findChildViewById(root, R.id.tvTotalSize);
                                                                                        if (tvTotalSize != null) {
                                                                                            id = R.Ids.tvUpload;
                                                                                            TextView tvUpload = (TextView) ViewBindings.findChildViewById(root, R.id.tvUpload);
                                                                                            if (tvUpload != null) {
                                                                                                id = R.Ids.tvUploadSpeed;
                                                                                                TextView tvUploadSpeed = (TextView) ViewBindings.findChildViewById(root, R.id.tvUploadSpeed);
                                                                                                if (tvUploadSpeed != null) {
                                                                                                    id = R.Ids.view;
                                                                                                    // The last of twenty-four lookups. Only this view's
                                                                                                    // presence separates the failure path from the
                                                                                                    // successful return below.
                                                                                                    View view = ViewBindings.findChildViewById(root, R.id.view);
                                                                                                    if (view != null) {
                                                                                                        // Reached only when all twenty-four lookups succeed.
                                                                                                        // root is cast to ScrollView here, so a layout with
                                                                                                        // a different top element fails only at this point.
                                                                                                        // The eighteen constructor arguments are root plus
                                                                                                        // the seventeen stored children, in field order.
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
        // getResourceName returns the full package:type/entry name of id. For example, if
        // btnFinish is absent, the lookups stop right after btnCancel, id still holds
        // R.Ids.btnFinish, and the message ends with that entry's full name.
        String missingId = root.getResources().getResourceName(id);
        // The absence is reported as a NullPointerException carrying that name. Only the first
        // absent view in lookup order is named, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
