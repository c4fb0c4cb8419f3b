package app.component;

import dagger.hilt.internal.GeneratedComponentManager;

/*
 * Supplies the generated dependency component used for injection.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
  /**
   * The result is untyped; callers cast it to the component type they need.
   */
  Object generatedComponent();
}
