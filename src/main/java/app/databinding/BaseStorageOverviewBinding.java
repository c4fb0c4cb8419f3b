package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

/**
 * Base of the dashboard layouts (activity_dashboard, activity_cloud_dashboard): the bottom menu
 * and toolbar menu includes.
 */
public abstract class BaseStorageOverviewBinding extends e_2 {
  public final ConstraintBinding bottomMenu;
  public final ToolbarMenuBinding toolbarMenu;

  public BaseStorageOverviewBinding(Object bindingComponent, View root, ConstraintBinding bottomMenu, ToolbarMenuBinding toolbarMenu) {
    super(root, 2, bindingComponent);
    this.bottomMenu = bottomMenu;
    this.toolbarMenu = toolbarMenu;
  }
}
