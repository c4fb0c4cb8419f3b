/*
 * A coroutine body that counts video files in external MediaStore. It queries rows whose size is
 * above zero, counts those with a positive size column, passes the count to the callback and
 * closes the cursor. All of this runs synchronously inside invokeSuspend, so the caller's
 * dispatcher decides the thread, and the callback runs there too. If the query returns null, the
 * callback is never called.
 */
package global.cloud.storage.utils;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.util.common.AppUtils;

import kotlinx.coroutines.CoroutineScope;

public final class VideoCounter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppContextHolder contextHolder;
   public final Function1 callback;

   public VideoCounter(AppContextHolder contextHolder, Function1 callback, Continuation completion) {
      super(2, completion);
      this.contextHolder = contextHolder;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new VideoCounter(this.contextHolder, this.callback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      VideoCounter counter = (VideoCounter)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      counter.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Uri collection;
      // API 29 and later build the external video Uri with getContentUri, and earlier versions use
      // the fixed constant.
      if (Build.VERSION.SDK_INT >= 29) {
         collection = MediaStore.Video.Media.getContentUri("external");
      } else {
         collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      }

      String[] projection = new String[]{"_data", "_size"};
      // Filters by _size > 0 and sorts by display name in the query. The sort order has no effect
      // on the count.
      Cursor cursor = this.contextHolder.context.getContentResolver().query(collection, projection, "_size > 0", (String[])null, "_display_name ASC");
      if (cursor != null) {
         try {
            String sizeColumn = "_size";
            // _size is in the projection, so getColumnIndex finds it rather than returning -1.
            int index = cursor.getColumnIndex(sizeColumn);
            int sizeIndex = index;
            int count = 0;
            // For an empty cursor moveToFirst is false, so the count stays 0 and the callback
            // still receives 0.
            if (cursor.moveToFirst()) {
               do {
                  // The selection already excludes rows of size 0 or below, so the count equals
                  // the number of rows returned. For example, three rows give 3.
                  if (cursor.getLong(sizeIndex) > 0L) {
                     ++count;
                  }
               } while(cursor.moveToNext());
            }

            // The callback receives a boxed Integer. If it throws, the catch block closes the
            // cursor and rethrows.
            this.callback.invoke(count);
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               // The cursor is closed on the failure path before the error propagates.
               AppUtils.closeFinally(cursor, error);
            }
         }

         // Closes the cursor on the success path; the failure path rethrows and never reaches this
         // line.
         AppUtils.closeFinally(cursor, null);
      }

      return Unit.INSTANCE;
   }
}
