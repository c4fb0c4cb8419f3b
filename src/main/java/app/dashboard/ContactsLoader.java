package app.dashboard;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;


import global.cloud.storage.models.ModelForContactFiles;
import global.cloud.storage.ui.dashboard.UserDashboardViewModel;
import global.cloud.storage.utils.AppContextHolder;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import java.util.HashSet;

import kotlinx.coroutines.CoroutineScope;


/**
 * Reads phone contacts, keeps one entry per display name and publishes that count to
 * mutableVideoCount.
 */
public final class ContactsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserDashboardViewModel viewModel;

    public ContactsLoader(UserDashboardViewModel userDashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = userDashboardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ContactsLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UserDashboardViewModel userDashboardViewModel = this.viewModel;
        AppContextHolder fileUtils = userDashboardViewModel.fileUtils;
        fileUtils.getClass();
        ArrayList arrayList = new ArrayList();
        ArrayList contactList = new ArrayList();
        String[] projection = {"contact_id", "display_name", "data1"};
        ContentResolver contentResolver = fileUtils.context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        // Rows arrive sorted by display name, so duplicates of a name sit next to each other and
        // the first one returned is kept.
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, "display_name ASC");
        // With no cursor the list stays empty and 0 is published.
        if (cursor != null) {
            HashSet hashSet = new HashSet();
            try {
                // getColumnIndex gives -1 for a missing column; each row would then throw and be
                // skipped by the per-row catch.
                int columnIndex = cursor.getColumnIndex("display_name");
                int columnIndex2 = cursor.getColumnIndex("data1");
                int columnIndex3 = cursor.getColumnIndex("contact_id");
                while (cursor.moveToNext()) {
                    try {
                        String string = cursor.getString(columnIndex);
                        // Null columns become empty strings, so all rows without a name share the
                        // name "" and collapse to a single contact.
                        if (string == null) {
                            string = "";
                        }
                        String string2 = cursor.getString(columnIndex2);
                        if (string2 == null) {
                            string2 = "";
                        }
                        String string3 = cursor.getString(columnIndex3);
                        if (string3 == null) {
                            string3 = "";
                        }
                        String normalizedNumber = string2.replace(" ", "");
                        ModelForContactFiles modelForContactFiles = new ModelForContactFiles(string3, string, normalizedNumber, false);
                        arrayList.add(modelForContactFiles);
                        hashSet.add(normalizedNumber);
                    } catch (Exception unused) {
                        // Rows that cannot be read are skipped.
                    }
                }
                // Keep only the first contact for each display name.
                HashSet hashSet2 = new HashSet();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : arrayList) {
                    if (hashSet2.add(((ModelForContactFiles) obj2).getName())) {
                        arrayList2.add(obj2);
                    }
                }
                CollectionsKt.toCollection(arrayList2, contactList);
                arrayList.clear();
                CollectionsKt.toCollection(contactList, arrayList);
            } catch (Throwable th) {
                // A failure outside the per-row catch, such as during the name filter, still
                // passes the cursor to e3.f_2.i before propagating.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        }
        // The published count is taken after the name filter, so duplicate names are counted once.
        int size = arrayList.size();
        userDashboardViewModel.mutableVideoCount.postValue(new Integer(size));
        return Unit.INSTANCE;
    }
}
