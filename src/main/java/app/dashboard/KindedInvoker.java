/*
 * Runs one of three deferred actions, chosen by kind, with a target and an argument stored at
 * construction. Kind 0 passes a Uri to c_2 calls for a dashboard fragment, but only while that
 * fragment is attached. Kind 1 returns the target's stored descriptor, or builds one from its enum
 * constants when none is stored. Any other kind passes the target string, a descriptor list and a
 * MultiLambda wrapping the argument to e3.f_2.h and returns that result.
 */
package app.dashboard;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.base.MultiLambda;

import com.bumptech.glide.c_2;

import kotlin.jvm.internal.Intrinsics;

import global.cloud.storage.ui.dashboard.CloudMainDashboard;

import java.util.HashMap;

import kotlin.Unit;

public final class KindedInvoker implements jf.a {

    public final int kind;
    /**
     * Its real type depends on kind: a CloudMainDashboard for 0, a yf.n_2 for 1, and a String
     * otherwise.
     */
    public final Object target;
    public final Object args;

    public KindedInvoker(final int kind, final Object target, final Object args) {
        this.kind = kind;
        this.target = target;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object args = this.args;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final Fragment cloudMainDashboard = (CloudMainDashboard) target;
                final Uri uri = (Uri) args;
                final int defaultFlag = CloudMainDashboard.defaultFlag;
                try {
                    // The detached case and any exception both end in returning Unit, so this kind
                    // never throws to its caller.
                    if (cloudMainDashboard.isAdded()) {
                        c_2.u(cloudMainDashboard).n(uri);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final yf.n_2 enumRegistry = (yf.n_2) target;
                final String s = (String) args;
                wf.g_2 serialDescriptor = (wf.g_2) enumRegistry.d;
                // The built descriptor is returned but not written back to the target, so every
                // call with the field null builds a new one.
                if (serialDescriptor == null) {
                    final Enum[] array = (Enum[]) enumRegistry.c;
                    // The builder is sized to the number of constants. For example, three
                    // constants give a capacity of 3.
                    final yf.m_2 enumDescriptorBuilder = new yf.m_2(s, array.length);
                    serialDescriptor = enumDescriptorBuilder;
                    // adds each constant name; after the last one the name-to-index map is built
                    for (final Enum value : array) {
                        final String name = value.name();
                        Intrinsics.checkNotNullParameter(name, "name");
                        // The counter goes up before each write, and each constant's name goes
                        // into the slot it now points at, with that slot's flag set to false and
                        // its entry set to null.
                        final int index = enumDescriptorBuilder.d + 1;
                        enumDescriptorBuilder.d = index;
                        final String[] names = enumDescriptorBuilder.e;
                        names[index] = name;
                        enumDescriptorBuilder.g[index] = false;
                        enumDescriptorBuilder.f[index] = null;
                        // The map is built only when the slot just filled equals the capacity
                        // minus one. For example, with a capacity of 3 that happens at index 2,
                        // and the map then links every stored name to its array position.
                        if (index == enumDescriptorBuilder.c - 1) {
                            final HashMap map = new HashMap<>();
                            final int length = names.length;
                            for (int i = 0; i < length; i++) {
                                final Integer position = i;
                                map.put(names[i], position);
                            }
                            enumDescriptorBuilder.h = map;
                        }
                    }
                }
                return serialDescriptor;
            }
            default: {
                final String s2 = (String) target;
                final yf.n_2 enumRegistry2 = (yf.n_2) args;
                // The MultiLambda is made with kind 9 around the target, and an empty descriptor
                // array is passed along with it.
                return e3.f_2.h(s2, wf.n_2.d, new wf.g_2[0], new MultiLambda(enumRegistry2, 9));
            }
        }
    }
}
