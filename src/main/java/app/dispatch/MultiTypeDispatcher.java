/*
 * Routes many unrelated callbacks through one class whose fixed selector picks a branch in each
 * method. The JSON methods read one value from a stream, either by delegating to c_2 helpers or by
 * filling a builder field by field. The apply method turns message objects into byte arrays. The
 * factory method returns components from Firebase registrar helpers or shared executors. The
 * remaining callbacks check arguments for null, pad a view by its insets, or hand a loaded native
 * ad to a holder. No state is shared between calls except the final selector.
 */
package app.dispatch;

import ab.e_2;

import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.b3_2;
import androidx.fragment.app.m0_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.protobuf.j_2;
import com.google.protobuf.x_2;

import kotlin.jvm.internal.Intrinsics;

import rollout.f2_2;

import app.dispatch.b_2;
import app.dispatch.c_2;

import global.cloud.storage.ui.audios.SelectionAudiosFragement;
import global.cloud.storage.ui.contacts.SelectionContactsFragment;
import global.cloud.storage.ui.dashboard.CloudMainDashboard;
import global.cloud.storage.ui.documents.SelectionDocumentFragment;
import global.cloud.storage.ui.image_gallery.GalleryImagesFragment;
import global.cloud.storage.ui.main.MainActivity;
import global.cloud.storage.ui.splash.SplashScreenFragment;
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment;

import i5.d_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import nb.c0_2;

import app.state.g_2;

import r0.r_2;
import r0.y1_2;

import app.ads.NoOpHolder;

import w7.l_2;

import x9.f_2;
import x9.p_2;
import x9.u_2;

import za.i_2;
import za.n_2;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects which behaviour
 * each callback runs.
 */
public final class MultiTypeDispatcher implements b_2, d_2, Continuation, SuccessContinuation, hc.a, hc.b_2, f.b_2, r_2, f_2, m6.d_2 {
    /**
     * Set once in a constructor and never changed. Each method has its own switch, so the same
     * number means different things per method: kind 6 reads an element through c_2.a in d, but
     * returns FirebaseInstallationsRegistrar.a in f. Any value without a case in a method falls to
     * that method's default branch.
     */
    public final int kind;

    public MultiTypeDispatcher(int i) {
        kind = i;
    }

    /**
     * Both branches cast obj to g_2, so any other type throws ClassCastException. Both return a
     * task that is already complete with a null result.
     */
    @Override
    public Task then(Object obj) {
        g_2 snapshot;
        switch (kind) {
            case 13:
                snapshot = (g_2) obj;
                return Tasks.forResult(null);
            default:
                snapshot = (g_2) obj;
                return Tasks.forResult(null);
        }
    }

    /**
     * The fragment argument is not stored; only the selector is kept.
     */
    public MultiTypeDispatcher(m0_2 fragment, int i) {
        kind = i;
    }

    /**
     * The task argument is never read. Kind 9 returns the boxed Integer 403 and every other kind
     * returns -1.
     */
    @Override
    public Object then(Task task) {
        switch (kind) {
            case 9:
                {
                    Object sentinel = i_2.c;
                    return 403;
                }
            default:
                {
                    Object sentinel = i_2.c;
                    return -1;
                }
        }
    }

    /**
     * The list argument is ignored; every branch only passes scope to
     * Intrinsics.checkNotNullParameter and returns.
     */
    @Override
    public void a(e3.c_2 scope, ArrayList arrayList) {
        switch (kind) {
            case 17:
                {
                    int requestCode = SelectionAudiosFragement.REQUEST_CODE_ANY;
                    // A null scope makes checkNotNullParameter throw, so callers must pass a
                    // non-null scope even though it is otherwise unused.
                    Intrinsics.checkNotNullParameter(scope, "<unused var>");
                    return;
                }
            case 24:
                {
                    int requestCode = SelectionDocumentFragment.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(scope, "<unused var>");
                    return;
                }
            default:
                {
                    int requestCode = GalleryImagesFragment.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(scope, "<unused var>");
                    return;
                }
        }
    }

    /**
     * Serializes obj to bytes: kind 8 through a string encoded as UTF-8, kind 11 by writing to a
     * growing stream, and every other kind into an array sized before writing.
     */
    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 8:
                {
                    f2_2 encoding = (f2_2) obj;
                    // Calling getClass on ia.a.b throws NullPointerException if that field is
                    // null, before any encoding starts.
                    ia.a.b.getClass();
                    return c_2.a.j(encoding).getBytes(Charset.forName("UTF-8"));
                }
            case 11:
                {
                    e_2 protoPayload = (e_2) obj;
                    protoPayload.getClass();
                    l_2 messageBuilder = n_2.a_3;
                    messageBuilder.getClass();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // An IOException from the write is caught and ignored, so the bytes written
                    // before it are what gets returned.
                    try {
                        messageBuilder.i(protoPayload, byteArrayOutputStream);
                    } catch (IOException e) {
                    }
                    return byteArrayOutputStream.toByteArray();
                }
            default:
                {
                    x_2 x_2Var = (c0_2) obj;
                    x_2Var.getClass();
                    try {
                        // The size from h sizes the array exactly, so the writer has no spare room
                        // and no resizing happens.
                        int serializedSize = x_2Var.h(null);
                        byte[] bArr = new byte[serializedSize];
                        j_2 c = new j_2(bArr, serializedSize);
                        x_2Var.i(c);
                        // After writing, q minus r must be zero; any other result means the write
                        // used a different number of bytes than h reported, and an
                        // IllegalStateException is thrown instead of returning a partly filled
                        // array.
                        if (c.q - c.r != 0) {
                            throw new IllegalStateException("Did not write as much data as expected.");
                        }
                        return bArr;
                    } catch (IOException e2) {
                        // The checked IOException is rethrown unchecked, with the message class
                        // name added for context.
                        throw new RuntimeException("Serializing " + c0_2.class.getName() + " to a byte array threw an IOException (should never happen).", e2);
                    }
                }
        }
    }

    /**
     * The list argument is ignored; each branch reads a constant and passes state to
     * Intrinsics.checkNotNullParameter.
     */
    public void b(e3.l_2 state, List list) {
        switch (kind) {
            case 16:
                {
                    int requestCode = SelectionAudiosFragement.REQUEST_CODE_ANY;
                    Intrinsics.checkNotNullParameter(state, "<unused var>");
                    return;
                }
            case 19:
                {
                    int layoutId = SelectionContactsFragment.layoutId;
                    Intrinsics.checkNotNullParameter(state, "<unused var>");
                    return;
                }
            case 21:
                {
                    int defaultFlag = CloudMainDashboard.defaultFlag;
                    Intrinsics.checkNotNullParameter(state, "<unused var>");
                    return;
                }
            // The only branch that reads no constant before the null check.
            case 22:
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return;
            case 23:
                {
                    int requestCode = SelectionDocumentFragment.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(state, "<unused var>");
                    return;
                }
            case 25:
                {
                    int requestCode = GalleryImagesFragment.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(state, "<unused var>");
                    return;
                }
            // Reached by every kind other than 16, 19, 21, 22, 23 and 25, for example kind 0.
            default:
                {
                    int requestCode = GalleryVideoFragment.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(state, "<unused var>");
                    return;
                }
        }
    }

    /**
     * Kinds 18 and the default cast obj to f.a and reject a null result; kind 20 expects a Boolean
     * instead.
     */
    @Override
    public void c(Object obj) {
        switch (kind) {
            case 18:
                {
                    f.a permissionResult = (f.a) obj;
                    int layoutId = SelectionContactsFragment.layoutId;
                    Intrinsics.checkNotNullParameter(permissionResult, "result");
                    return;
                }
            case 20:
                {
                    ((Boolean) obj).booleanValue();
                    // The Boolean was unboxed just above, so a null obj throws
                    // NullPointerException here, although the value itself is not used.
                    int defaultFlag = CloudMainDashboard.defaultFlag;
                    return;
                }
            default:
                {
                    f.a permissionResult = (f.a) obj;
                    int requestCode = SplashScreenFragment.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(permissionResult, "result");
                    return;
                }
        }
    }

    /**
     * Reads one value at the reader's current position. Kinds 0 and 1 delegate to c_2.b, kind 2 to
     * c_2.g, kind 6 and the default to c_2.a. Kinds 3 to 5 parse a JSON object into a builder and
     * return what the builder produces.
     */
    @Override
    public Object d(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 0:
                return c_2.b(jsonReader);
            case 1:
                return c_2.b(jsonReader);
            case 2:
                return c_2.g(jsonReader);
            case 3:
                {
                    l_2 messageBuilder = new l_2(8);
                    // The reader must be positioned at the start of an object, or beginObject
                    // throws.
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        // getClass throws NullPointerException if nextName returned null, before
                        // the string switch reads it.
                        nextName.getClass();
                        switch (nextName) {
                            case "libraryName":
                                String nextString = jsonReader.nextString();
                                // A null string is turned into a NullPointerException that names
                                // the field, so the failure shows which key was bad.
                                if (nextString == null) {
                                    throw new NullPointerException("Null libraryName");
                                }
                                messageBuilder.c = nextString;
                                break;
                            case "arch":
                                String nextString2 = jsonReader.nextString();
                                if (nextString2 == null) {
                                    throw new NullPointerException("Null arch");
                                }
                                messageBuilder.b = nextString2;
                                break;
                            case "buildId":
                                String nextString3 = jsonReader.nextString();
                                if (nextString3 == null) {
                                    throw new NullPointerException("Null buildId");
                                }
                                messageBuilder.a = nextString3;
                                break;
                            // Unknown names are skipped value and all, so extra fields do not
                            // break parsing. A repeated known name overwrites the earlier value.
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                    // endObject must run before building so the reader is left just after this
                    // object for the caller.
                    return messageBuilder.d();
                }
            case 4:
                {
                    l_2 builder = new l_2(10);
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        nextName.getClass();
                        switch (nextName) {
                            case "importance":
                                builder.a = jsonReader.nextInt();
                                break;
                            case "frames":
                                // The list is read by c_2.d with a new kind-6 dispatcher, and kind
                                // 6 in this method reads each value through c_2.a.
                                List frames = c_2.d(jsonReader, new MultiTypeDispatcher(6));
                                if (frames == null) {
                                    throw new NullPointerException("Null frames");
                                }
                                builder.c = frames;
                                break;
                            case "name":
                                String nextString = jsonReader.nextString();
                                if (nextString == null) {
                                    throw new NullPointerException("Null name");
                                }
                                builder.b = nextString;
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                    return builder.f();
                }
            case 5:
                {
                    za.r_2 adBannerBinding = new za.r_2(7);
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        nextName.getClass();
                        switch (nextName) {
                            case "name":
                                String nextString = jsonReader.nextString();
                                if (nextString == null) {
                                    throw new NullPointerException("Null name");
                                }
                                adBannerBinding.a = nextString;
                                break;
                            case "uuid":
                                // Flag 2 is Base64.NO_WRAP, so the value must be one unbroken
                                // Base64 string. The decoded bytes become text using the charset
                                // in f2_2.a.
                                byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                                adBannerBinding.d = new String(decode, f2_2.a);
                                break;
                            case "baseAddress":
                                // baseAddress and size are read as longs, so values beyond the int
                                // range are kept whole.
                                adBannerBinding.b = jsonReader.nextLong();
                                break;
                            case "size":
                                adBannerBinding.c = jsonReader.nextLong();
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                    // Fields absent from the JSON stay at whatever the builder held after
                    // construction.
                    return adBannerBinding.a();
                }
            case 6:
                return c_2.a(jsonReader);
            default:
                return c_2.a(jsonReader);
        }
    }

    /**
     * Returns the component for one registration; b3_2Var is passed to the registrar helpers,
     * which build their instance from it.
     */
    @Override
    public Object f(b3_2 b3_2Var) {
        switch (kind) {
            case 0:
                return AbtRegistrar.a(b3_2Var);
            case 1:
                // Kinds 1 to 3 each return a different shared executor from ExecutorsRegistrar,
                // obtained through its get call.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                {
                    p_2 lazyExecutor = ExecutorsRegistrar.a;
                    // Reads ExecutorsRegistrar.a into a local but returns y9.l_2.INSTANCE whatever
                    // that local holds.
                    return y9.l_2.INSTANCE;
                }
            case 5:
                return TransportRegistrar.a(b3_2Var);
            case 6:
                return FirebaseInstallationsRegistrar.a(b3_2Var);
            case 7:
                return FirebaseMessagingRegistrar.a(b3_2Var);
            case 8:
                return FirebasePerfRegistrar.a(b3_2Var);
            case 9:
                {
                    // Collects the set that b3_2Var.b returns for the ob.a class before the shared
                    // instance is found.
                    Set set = b3_2Var.b(u_2.a(ob.a.class));
                    // lazily created shared instance, double-checked under the class lock
                    ob.c_2 instance = ob.c_2.c;
                    if (instance == null) {
                        synchronized (ob.c_2.class) {
                            // The field is read again inside the lock because another thread may
                            // have created the instance between the first read and entering the
                            // lock. Without this re-read, two threads could each build one.
                            instance = ob.c_2.c;
                            if (instance == null) {
                                instance = new ob.c_2(0);
                                ob.c_2.c = instance;
                            }
                        }
                    }
                    return new ob.b_2(set, instance);
                }
            case 10:
                // Kinds 10 to 14 and the default each call a different FirebaseSessionsRegistrar
                // method, so kind 15 or any larger value reaches method a.
                return FirebaseSessionsRegistrar.e(b3_2Var);
            case 11:
                return FirebaseSessionsRegistrar.b(b3_2Var);
            case 12:
                return FirebaseSessionsRegistrar.d(b3_2Var);
            case 13:
                return FirebaseSessionsRegistrar.f(b3_2Var);
            case 14:
                return FirebaseSessionsRegistrar.c(b3_2Var);
            default:
                return FirebaseSessionsRegistrar.a(b3_2Var);
        }
    }

    /**
     * Ignores the selector. The view is padded by the four sides of the insets returned for mask
     * 135, in the order a, b, c, d. The insets returned are always y1_2.b, not the ones passed in.
     */
    @Override
    public y1_2 i(View v, y1_2 insets) {
        int defaultCode = MainActivity.defaultCode;
        Intrinsics.checkNotNullParameter(v, "v");
        j0.d_2 systemBars = insets.a(135);
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        v.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d);
        return y1_2.b;
    }

    /**
     * Kind 0 passes the ad to noOpSecond and every other kind to noOpFirst. Both branches then
     * write the same debug line under the "AdmobAds" tag.
     */
    @Override
    public void onNativeAdLoaded(m6.f_2 nativeAd) {
        switch (kind) {
            case 0:
                NoOpHolder.noOpSecond.k(nativeAd);
                Log.d("AdmobAds", "loadNativeAds: ");
                break;
            default:
                NoOpHolder.noOpFirst.k(nativeAd);
                Log.d("AdmobAds", "loadNativeAds: ");
                break;
        }
    }
}
