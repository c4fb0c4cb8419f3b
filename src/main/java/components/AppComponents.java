/*
 * Holds the four components that ComponentProvider hands out: a performance component, a session
 * component, and two ComponentSource instances, one used for index 3 and one for every unlisted
 * index. All fields are final and set only by the constructor.
 */
package components;

import m9.PerformanceComponent;

import ua.ComponentSource;

import va.SessionComponent;

public final class AppComponents {

    public final PerformanceComponent performanceComponent;

    public final SessionComponent sessionComponent;

    public final ComponentSource cacheComponent;

    public final ComponentSource fallbackComponent;

    public AppComponents(PerformanceComponent performanceComponent, SessionComponent sessionComponent, ComponentSource cacheComponent, ComponentSource fallbackComponent) {
        this.performanceComponent = performanceComponent;
        this.sessionComponent = sessionComponent;
        this.cacheComponent = cacheComponent;
        this.fallbackComponent = fallbackComponent;
    }
}
