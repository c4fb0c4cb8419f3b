/*
 * One Function1 class for two separate callbacks, picked by kind, with four untyped constructor
 * arguments whose meaning depends on that kind. Kind 0 takes a bucket, folder, file name and File,
 * and when called with true it uploads the file to S3. Any other kind takes a StorageItemBinding,
 * Dialog, Activity and Function1. When called with the clicked View, it switches the item to its
 * loading state and loads a rewarded ad.
 */
package app.s3upload;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.ads.ShowAdOrToastCallback;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.amazonaws.services.s3.model.PutObjectRequest;
import app.databinding.StorageItemBinding;
import app.ui.listeners.ClickHandler;

import java.io.File;

public final class ProfileUploadCallback implements Function1 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ProfileUploadCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.arg3;
        Object obj3 = this.arg2;
        Object obj4 = this.arg1;
        Object obj5 = this.arg0;
        switch (i) {
            case 0:
                String str = (String) obj5;
                String str2 = (String) obj4;
                String str3 = (String) obj3;
                File file = (File) obj2;
                // Called with false, nothing is uploaded; a null S3Uploader.s3Client also skips
                // the upload without error.
                if (((Boolean) obj).booleanValue()) {
                    S3Uploader s3Uploader = S3Uploader.INSTANCE;
                    AmazonS3Client amazonS3Client = S3Uploader.s3Client;
                    if (amazonS3Client != null) {
                        // The key is folder + "/ProfilePicture/" + name, for example
                        // "user1/ProfilePicture/me.png". putObject blocks the calling thread until
                        // the upload finishes.
                        amazonS3Client.putObject(new PutObjectRequest(str, str2 + "/ProfilePicture/" + str3, file));
                    }
                }
                return unit;
            default:
                StorageItemBinding storageItemBinding = (StorageItemBinding) obj5;
                Dialog dialog = (Dialog) obj4;
                Activity activity = (Activity) obj3;
                Function1 function1 = (Function1) obj2;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Other kinds show the progress bar and hide the card views. INVISIBLE keeps
                // their layout space, so the item does not collapse.
                storageItemBinding.progressBar.setVisibility(View.VISIBLE);
                storageItemBinding.cardContent.setVisibility(View.INVISIBLE);
                storageItemBinding.cardIcon.setVisibility(View.INVISIBLE);
                storageItemBinding.imageView.setVisibility(View.INVISIBLE);
                // Made non-cancelable so the dialog cannot be dismissed while the ad loads.
                dialog.setCancelable(false);
                ClickHandler clickHandler = new ClickHandler(function1, dialog, storageItemBinding, 2);
                Intrinsics.checkNotNullParameter(activity, "activity");
                AdRequest.Builder b = new AdRequest.Builder();
                // The load result goes to ShowAdOrToastCallback, which receives the activity and
                // clickHandler; clickHandler wraps function1, the dialog and the binding with kind
                // 2.
                RewardedAd.load(activity, "ca-app-pub-0000000000000000/0000000000", b.build(), new ShowAdOrToastCallback(activity, clickHandler));
                return unit;
        }
    }
}
