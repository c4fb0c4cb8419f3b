package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the dashboard layouts (activity_dashboard, activity_cloud_dashboard): the bottom menu
 * and toolbar menu includes.
 */
public abstract class BaseStorageOverviewBinding extends ViewDataBinding {
  public final ConstraintBinding bottomMenu;
  public final ToolbarMenuBinding toolbarMenu;

  public BaseStorageOverviewBinding(Object bindingComponent, View root, ConstraintBinding bottomMenu, ToolbarMenuBinding toolbarMenu) {
    super(bindingComponent, root, 2);
    this.bottomMenu = bottomMenu;
    this.toolbarMenu = toolbarMenu;
  }
}
