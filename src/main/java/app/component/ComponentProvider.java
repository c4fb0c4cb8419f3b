package app.component;

/*
 * Supplies the generated dependency component used for injection.
 */
public interface ComponentProvider {
  /**
   * The result is untyped; callers cast it to the component type they need.
   */
  Object generatedComponent();
}
