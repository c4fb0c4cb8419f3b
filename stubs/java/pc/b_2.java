// Bridge: the obfuscated name (pc.b_2) the first commit's Hilt bases give hilt-core's
// dagger.hilt.internal.GeneratedComponentManager; c() is its generatedComponent().
package pc;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
