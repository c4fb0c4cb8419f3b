/*
 * Supplies one object per configured index from an AppComponents holder. get switches on
 * componentIndex: 0, 4 and 5 return the PerformanceConfig, RemoteConfigManager and SessionManager
 * singletons; 1 and 2 return the holder's performance and session components. Index 3 returns the
 * cache source, and any other index returns the fallback source. Each value is passed to d_2.h
 * before it is returned. Nothing is cached here, so every get looks the value up again.
 */
package components;

import com.bumptech.glide.d_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import eb.PerformanceConfig;

import m9.PerformanceComponent;

import ua.ComponentSource;

import va.SessionComponent;

import ve.InstanceProvider;

public final class ComponentProvider implements InstanceProvider {
    /**
     * Fixed at construction, so a given provider always serves the same kind of object.
     */
    public final int componentIndex;
    public final AppComponents components;

    public ComponentProvider(AppComponents components, int componentIndex) {
        this.componentIndex = componentIndex;
        this.components = components;
    }

    @Override
    public final Object get() {
        int componentIndex = this.componentIndex;
        AppComponents components = this.components;
        switch (componentIndex) {
            case 0: {
                // getClass on a null holder throws NullPointerException, so a missing holder fails
                // even for indices that never read it.
                components.getClass();
                PerformanceConfig config = PerformanceConfig.getInstance();
                d_2.h(config);
                return config;
            }
            case 1: {
                PerformanceComponent performanceComponent = components.performanceComponent;
                d_2.h(performanceComponent);
                return performanceComponent;
            }
            case 2: {
                SessionComponent sessionComponent = components.sessionComponent;
                d_2.h(sessionComponent);
                return sessionComponent;
            }
            case 3: {
                // index 3 resolves to the cache component, every other index to the fallback component
                ComponentSource source;
                switch (componentIndex) {
                    case 3:
                        source = components.cacheComponent;
                        d_2.h(source);
                        break;
                    default:
                        source = components.fallbackComponent;
                        d_2.h(source);
                        break;
                }
                return source;
            }
            case 4: {
                components.getClass();
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                d_2.h(instance);
                return instance;
            }
            case 5: {
                components.getClass();
                SessionManager instance = SessionManager.getInstance();
                d_2.h(instance);
                return instance;
            }
            default: {
                ComponentSource source;
                // componentIndex cannot be 3 in this branch, so this always yields
                // fallbackComponent; for example, index 6 or -1 returns the fallback source.
                switch (componentIndex) {
                    case 3:
                        source = components.cacheComponent;
                        d_2.h(source);
                        break;
                    default:
                        source = components.fallbackComponent;
                        d_2.h(source);
                        break;
                }
                return source;
            }
        }
    }
}
