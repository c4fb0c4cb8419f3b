package app.pager

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.databinding.IconTitleBindingBase
import app.databinding.IntroBaseBinding
import app.databinding.PermissionDialogBaseBinding
import app.databinding.StorageItemBinding
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/*
 * The pager screen names the views of its bindings by their layouts' ids (fragment_view_pager,
 * dialog_storage, dialog_uploading_limit(_premium)); the binding classes name the same fields
 * otherwise. These read the bindings' own fields under the ids' names.
 */
val IntroBaseBinding.mbUploadFiles: MaterialButton get() = nextButton
val IntroBaseBinding.uploadingLoader: ProgressBar get() = loadingBar
val IntroBaseBinding.ivBtnBottomSheet: ImageView get() = icon
val IntroBaseBinding.adNativeUpload: TemplateView get() = adTemplate
val IntroBaseBinding.flMain: View get() = container
val IconTitleBindingBase.ivBack: ImageView get() = imageView
val IconTitleBindingBase.tvTitle: TextView get() = textView
val PermissionDialogBaseBinding.btnUpgrade: MaterialCardView get() = continueButton
val PermissionDialogBaseBinding.btnPremium: MaterialCardView get() = premiumButton
val StorageItemBinding.btnGoPremium: CardView get() = cardIcon
val StorageItemBinding.btnWatchAnAd: CardView get() = cardContent
val StorageItemBinding.ivClose: ImageView get() = imageView
