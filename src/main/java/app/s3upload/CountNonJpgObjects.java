/*
 * Counts the non-JPEG objects stored for one file type under a user prefix in S3, as a coroutine
 * body that returns a boxed Integer. create copies bucket, prefix and fileType into a fresh
 * instance for each run, and invoke starts that copy with Unit. invokeSuspend does the listing
 * through S3Uploader.presignClient. Any exception, including a missing client, yields a count of 0
 * rather than a failure.
 */
package app.s3upload;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ListObjectsRequest;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CountNonJpgObjects extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String bucket;
    public final String prefix;
    public final FileType fileType;

    public CountNonJpgObjects(String str, String str2, FileType fileType, Continuation continuation) {
        super(2, continuation);
        this.bucket = str;
        this.prefix = str2;
        this.fileType = fileType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountNonJpgObjects(this.bucket, this.prefix, this.fileType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountNonJpgObjects) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Counts the objects under "<prefix>/<type folder>", leaving out .jpg keys; 0 on any error.
    @Override
    public final Object invokeSuspend(Object obj) {
        ObjectListing objectListing;
        ResultKt.throwOnFailure(obj);
        int i = 0;
        try {
            AmazonS3Client s3Client = S3Uploader.presignClient;
            if (s3Client != null) {
                String str = this.bucket;
                // For example, prefix "user1" with IMAGES gives "user1/images".
                String str2 = this.prefix + "/" + this.fileType.getDirName();
                // Marker, delimiter and max-keys are null, so listing starts at the first key,
                // nested keys under the folder are included, and the page size is the service
                // default.
                ListObjectsRequest listObjectsRequest = new ListObjectsRequest(str, str2, null, null, null);
                objectListing = s3Client.listObjects(listObjectsRequest);
            } else {
                objectListing = null;
            }
            // A null presignClient leaves the listing null, and this check then throws inside the
            // try, so the method reports 0.
            Intrinsics.checkNotNull(objectListing);
            ArrayList<S3ObjectSummary> arrayList = (ArrayList<S3ObjectSummary>) objectListing.getObjectSummaries();
            // When the first page is truncated, exactly one further page is fetched and appended;
            // a third page, if any, is not read.
            if (objectListing.isTruncated()) {
                AmazonS3Client s3Client2 = S3Uploader.presignClient;
                Intrinsics.checkNotNull(s3Client2);
                ArrayList nextSummaries = (ArrayList) s3Client2.listNextBatchOfObjects(objectListing).getObjectSummaries();
                Intrinsics.checkNotNullExpressionValue(nextSummaries, "getObjectSummaries(...)");
                arrayList.addAll(nextSummaries);
            }
            Intrinsics.checkNotNull(arrayList);
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : arrayList) {
                String key = ((S3ObjectSummary) obj2).getKey();
                Intrinsics.checkNotNullExpressionValue(key, "getKey(...)");
                // The suffix after the last dot is compared to "jpg" case-sensitively, and a key
                // with no dot is compared whole. So "user1/images/photo" is counted, "a.jpg" is
                // skipped, and "a.JPG" is counted.
                if (!Intrinsics.areEqual(StringsKt.substringAfterLast(key, ".", key), "jpg")) {
                    arrayList2.add(obj2);
                }
            }
            i = arrayList2.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Integer(i);
    }
}
