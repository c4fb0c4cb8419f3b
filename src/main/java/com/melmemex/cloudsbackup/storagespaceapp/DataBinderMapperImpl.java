/*
 * Resolves Android data-binding objects for this app's layouts. The data-binding library passes a
 * layout resource id, and this mapper turns it into a small index through the static layoutIds
 * table. It then reads the root view's tag to pick the binding class for the resource directory
 * the layout came from. getLayoutId works the other way, turning a tag back into a layout id by
 * reflecting on R.layout. The table is filled once in a static initializer before any call, and
 * the switch in getDataBinder depends on its indexes; collectDependencies supplies the
 * base-adapters mapper and convertBrIdToString names two binding ids.
 */
package com.melmemex.cloudsbackup.storagespaceapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.ClientErrorReporter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AdLoadingBinding;
import app.databinding.AudioFolderBinding;
import app.databinding.AudioItemBinding;
import app.databinding.AudioItemBinding2;
import app.databinding.CardBinding;
import app.databinding.CategoryDialogBinding;
import app.databinding.CloudFilesBinding;
import app.databinding.ConsentBinding;
import app.databinding.ConsentDialogBinding;
import app.databinding.ConsentScreenBinding;
import app.databinding.ContactItemBindingImpl;
import app.databinding.ContactsSelectionFragmentBinding;
import app.databinding.DebugDialogBinding;
import app.databinding.DeleteConfirmDialogBinding;
import app.databinding.DeleteProgressBinding;
import app.databinding.DialogAttentionBinding;
import app.databinding.DialogUploadingLimitPremiumBinding;
import app.databinding.DocumentListBinding;
import app.databinding.ErrorRetryBinding;
import app.databinding.GuestLoginBinding;
import app.databinding.ImageCellBinding;
import app.databinding.ImagesBinding;
import app.databinding.ImagesFolderBinding;
import app.databinding.LanguageScreenBinding;
import app.databinding.SelectedItemsBinding;
import app.databinding.OpenSettingsDialogBinding;
import app.databinding.LocationItemBinding;
import app.databinding.LoginActivityBinding;
import app.databinding.MainBinding;
import app.databinding.UploadCardBinding;
import app.databinding.NavHostBinding;
import app.databinding.PermissionBinding;
import app.databinding.OnboardBinding;
import app.databinding.OnboardSecondBinding;
import app.databinding.OnboardThirdBinding;
import app.databinding.OnboardingBinding;
import app.databinding.PermissionDialogBinding2;
import app.databinding.PermissionDialogBinding3;
import app.databinding.PermissionDialogBinding4;
import app.databinding.PermissionDialogBinding5;
import app.databinding.PermissionDialogBinding6;
import app.databinding.PermissionDialogBinding8;
import app.databinding.PermissionDialogBindingImpl;
import app.databinding.PremiumBinding;
import app.databinding.PremiumPlanBinding;
import app.databinding.PremiumPlanBindingImpl;
import app.databinding.PremiumPlanLayoutBindingImpl;
import app.databinding.PremiumPlansBinding;
import app.databinding.PremiumPlansBinding2;
import app.databinding.PremiumPlansBinding3;
import app.databinding.PremiumScreenBinding;
import app.databinding.SearchBinding;
import app.databinding.SettingsBinding;
import app.databinding.SplashBinding;
import app.databinding.StorageMainBinding;
import app.databinding.StorageOptionsBinding;
import app.databinding.StorageOverviewBinding;
import app.databinding.StorageOverviewBinding2;
import app.databinding.StorageOverviewBinding3;
import app.databinding.StorageSpaceBinding;
import app.databinding.StorageSpaceBindingImpl;
import app.databinding.SubscriptionBinding;
import app.databinding.SubscriptionBinding2;
import app.databinding.SubscriptionPlansBinding;
import app.databinding.SubscriptionPlansBinding2;
import app.databinding.ToolbarBinding;
import app.databinding.PlanCardBinding;
import app.databinding.UploadFilesBottomSheetBindingImpl;
import app.databinding.UploadProgressBinding;
import app.databinding.PermissionDialogBinding;
import app.databinding.MediaItemBinding;
import app.databinding.VideoGalleryFragmentBinding;
import app.databinding.VideoListBinding;
import app.databinding.WebViewScreenBinding;
import app.databinding.ContactItemBinding;
import app.databinding.ToolbarMenuBinding;

/**
 * Holds no instance fields: all lookup data lives in the static layoutIds table, so every instance
 * answers every call the same way, and all five overrides are final.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal index used by the binder switch.
  public static final SparseIntArray layoutIds = new SparseIntArray(64);

  static {
    // Indexes run from 1 to 64 with no gaps and no repeats, one per layout. Keep them above zero,
    // because SparseIntArray.get returns 0 for an absent key and getDataBinder treats 0 as "not
    // handled". A new layout needs a put here and a switch case with the same number. The capacity
    // of 64 passed to the array matches this count, so further entries only make it grow.
    layoutIds.put(R.layout.activity_cloud_dashboard, 1);
    layoutIds.put(R.layout.activity_dashboard, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.activity_splash, 4);
    layoutIds.put(R.layout.activity_toolbar, 5);
    layoutIds.put(R.layout.audio_cell, 6);
    layoutIds.put(R.layout.audio_selection_fragment, 7);
    layoutIds.put(R.layout.banner_layout, 8);
    layoutIds.put(R.layout.bottom_menu, 9);
    layoutIds.put(R.layout.cloud_image_fragment, 10);
    layoutIds.put(R.layout.contacts_cell, 11);
    layoutIds.put(R.layout.contacts_selection_fragment, 12);
    layoutIds.put(R.layout.delete_progress_layout, 13);
    layoutIds.put(R.layout.dialog_all_files_access_detail, 14);
    layoutIds.put(R.layout.dialog_attention, 15);
    layoutIds.put(R.layout.dialog_confirmation, 16);
    layoutIds.put(R.layout.dialog_debug, 17);
    layoutIds.put(R.layout.dialog_exit, 18);
    layoutIds.put(R.layout.dialog_guest_login, 19);
    layoutIds.put(R.layout.dialog_module_detail, 20);
    layoutIds.put(R.layout.dialog_permission_detail, 21);
    layoutIds.put(R.layout.dialog_privacy_policy, 22);
    layoutIds.put(R.layout.dialog_storage, 23);
    layoutIds.put(R.layout.dialog_update, 24);
    layoutIds.put(R.layout.dialog_uploading_limit, 25);
    layoutIds.put(R.layout.dialog_uploading_limit_premium, 26);
    layoutIds.put(R.layout.docs_cell, 27);
    layoutIds.put(R.layout.docs_selection_fragment, 28);
    layoutIds.put(R.layout.encryption_dialog, 29);
    layoutIds.put(R.layout.fragment_guest_login, 30);
    layoutIds.put(R.layout.fragment_language, 31);
    layoutIds.put(R.layout.fragment_main_dashboard, 32);
    layoutIds.put(R.layout.fragment_on_board1, 33);
    layoutIds.put(R.layout.fragment_on_board2, 34);
    layoutIds.put(R.layout.fragment_on_board3, 35);
    layoutIds.put(R.layout.fragment_on_boarding, 36);
    // Index 37 is the layout with the most variants: its case accepts nine tags, one per resource
    // directory, and several of those tags share a binding class.
    layoutIds.put(R.layout.fragment_plan_screen_b, 37);
    layoutIds.put(R.layout.fragment_plans, 38);
    layoutIds.put(R.layout.fragment_premium_beta_subscription, 39);
    layoutIds.put(R.layout.fragment_premium_subscription, 40);
    layoutIds.put(R.layout.fragment_user_consent, 41);
    layoutIds.put(R.layout.fragment_view_pager, 42);
    layoutIds.put(R.layout.image_gallery_fragment, 43);
    layoutIds.put(R.layout.image_selection_fragment, 44);
    layoutIds.put(R.layout.images_cell, 45);
    layoutIds.put(R.layout.internet_connection_detail, 46);
    // item_files (47) and item_files_vertical (48) get separate indexes, yet both cases build a
    // LocationItemBinding, so the two layouts share one binding type while expecting different
    // tags.
    layoutIds.put(R.layout.item_files, 47);
    layoutIds.put(R.layout.item_files_vertical, 48);
    layoutIds.put(R.layout.item_loading_state, 49);
    layoutIds.put(R.layout.layout_search, 50);
    layoutIds.put(R.layout.layout_select_all, 51);
    layoutIds.put(R.layout.layout_storage_not_ready, 52);
    layoutIds.put(R.layout.login_fragment, 53);
    layoutIds.put(R.layout.main_button, 54);
    layoutIds.put(R.layout.no_permission, 55);
    layoutIds.put(R.layout.settings_fragment, 56);
    layoutIds.put(R.layout.toolbar_menu, 57);
    layoutIds.put(R.layout.upload_bottom_sheet_dialog, 58);
    layoutIds.put(R.layout.upload_progress_layout, 59);
    layoutIds.put(R.layout.user_profile_options, 60);
    layoutIds.put(R.layout.video_folder_cell, 61);
    layoutIds.put(R.layout.video_gallery_fragment, 62);
    layoutIds.put(R.layout.video_selection_fragment, 63);
    // web_view_fragment's index 64 is also the highest case in getDataBinder, so the switch has a
    // case for every value this block stores.
    layoutIds.put(R.layout.web_view_fragment, 64);
  }

  /**
   * Returns a new list on each call, holding one new base-adapters mapper from the androidx
   * data-binding library, so that mapper's layouts are made known to the library alongside this
   * one's.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }

  /**
   * Builds the binding for one inflated root view. Control goes from layout id to index through
   * layoutIds, from index to switch case, then from the view tag to a binding class. Returns null
   * for a layout id that is not in the table. Throws RuntimeException when a handled layout's view
   * has no tag, and IllegalArgumentException when the tag matches none of that layout's accepted
   * directories. The component argument is never read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unregistered id, such as one belonging to another mapper,
    // which sends control straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Index 0 is never stored and every stored index is positive, so this test alone separates
    // handled layouts from all others.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, so views of unregistered
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      // A tagless view gets a plain RuntimeException here, a different exception type from the
      // IllegalArgumentException thrown when a tag is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 64 has a case, and every case either returns a binding or throws, so
      // no registered layout leaves the switch. Inside a case the tag checks run in order, but the
      // tags in a case all differ, so at most one can match and reordering them changes no result.
      switch(localizedLayoutId) {
        case  1: {
          // activity_cloud_dashboard has three resource directories, each with its own class: the
          // tag "layout-ja/activity_cloud_dashboard_0" yields StorageSpaceBinding, the mdpi tag
          // yields StorageSpaceBindingImpl, and the default "layout/" tag yields
          // StorageOverviewBinding.
          if ("layout-ja/activity_cloud_dashboard_0".equals(tag)) {
            return new StorageSpaceBinding(view);
          }
          // mdpi is a density qualifier, so here the binding class depends on which
          // density-specific copy of the layout was inflated, not only on the language.
          if ("layout-mdpi/activity_cloud_dashboard_0".equals(tag)) {
            return new StorageSpaceBindingImpl(view);
          }
          if ("layout/activity_cloud_dashboard_0".equals(tag)) {
            return new StorageOverviewBinding(view);
          }
          // Reached only when the tag is non-null but names another directory or layout, for
          // example "layout-fr/activity_cloud_dashboard_0". The result of
          // ClientErrorReporter.concat on the fixed text and the received tag becomes the
          // exception message.
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for activity_cloud_dashboard is invalid. Received: ", tag));
        }
        // Here the default and ja directories share StorageOverviewBinding2, while the mdpi
        // directory gets StorageOverviewBinding3. Whoever changes one variant's layout must check
        // which class that variant maps to.
        case  2: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new StorageOverviewBinding2(view);
          }
          if ("layout-ja/activity_dashboard_0".equals(tag)) {
            return new StorageOverviewBinding2(view);
          }
          if ("layout-mdpi/activity_dashboard_0".equals(tag)) {
            return new StorageOverviewBinding3(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for activity_dashboard is invalid. Received: ", tag));
        }
        // Cases 3 through 36 each accept only the default "layout/" directory. A tag from a
        // qualified directory, such as "layout-ja/activity_main_0", throws even though the layout
        // id itself is handled.
        case  3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new NavHostBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_toolbar_0".equals(tag)) {
            return new ToolbarBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for activity_toolbar is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/audio_cell_0".equals(tag)) {
            return new AudioItemBinding2(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for audio_cell is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/audio_selection_fragment_0".equals(tag)) {
            return new AudioFolderBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for audio_selection_fragment is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/banner_layout_0".equals(tag)) {
            return new AdLoadingBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for banner_layout is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/bottom_menu_0".equals(tag)) {
            return new StorageOptionsBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for bottom_menu is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/cloud_image_fragment_0".equals(tag)) {
            return new CloudFilesBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for cloud_image_fragment is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/contacts_cell_0".equals(tag)) {
            return new ContactItemBindingImpl(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for contacts_cell is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/contacts_selection_fragment_0".equals(tag)) {
            return new ContactsSelectionFragmentBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for contacts_selection_fragment is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/delete_progress_layout_0".equals(tag)) {
            return new DeleteProgressBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for delete_progress_layout is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/dialog_all_files_access_detail_0".equals(tag)) {
            return new PermissionDialogBinding2(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for dialog_all_files_access_detail is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/dialog_attention_0".equals(tag)) {
            return new DialogAttentionBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for dialog_attention is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/dialog_confirmation_0".equals(tag)) {
            return new PermissionDialogBinding3(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for dialog_confirmation is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/dialog_debug_0".equals(tag)) {
            return new DebugDialogBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for dialog_debug is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DeleteConfirmDialogBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for dialog_exit is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/dialog_guest_login_0".equals(tag)) {
            return new ConsentDialogBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for dialog_guest_login is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/dialog_module_detail_0".equals(tag)) {
            return new PermissionDialogBinding4(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for dialog_module_detail is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/dialog_permission_detail_0".equals(tag)) {
            return new PermissionDialogBinding5(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for dialog_permission_detail is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/dialog_privacy_policy_0".equals(tag)) {
            return new ConsentBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for dialog_privacy_policy is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/dialog_storage_0".equals(tag)) {
            return new PermissionDialogBinding6(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for dialog_storage is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new CardBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for dialog_update is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/dialog_uploading_limit_0".equals(tag)) {
            return new PermissionDialogBinding8(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for dialog_uploading_limit is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/dialog_uploading_limit_premium_0".equals(tag)) {
            return new DialogUploadingLimitPremiumBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for dialog_uploading_limit_premium is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/docs_cell_0".equals(tag)) {
            return new AudioItemBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for docs_cell is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/docs_selection_fragment_0".equals(tag)) {
            return new DocumentListBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for docs_selection_fragment is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/encryption_dialog_0".equals(tag)) {
            return new CategoryDialogBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for encryption_dialog is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/fragment_guest_login_0".equals(tag)) {
            return new GuestLoginBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for fragment_guest_login is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new LanguageScreenBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for fragment_language is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/fragment_main_dashboard_0".equals(tag)) {
            return new StorageMainBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for fragment_main_dashboard is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/fragment_on_board1_0".equals(tag)) {
            return new OnboardingBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for fragment_on_board1 is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/fragment_on_board2_0".equals(tag)) {
            return new OnboardSecondBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for fragment_on_board2 is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/fragment_on_board3_0".equals(tag)) {
            return new OnboardThirdBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for fragment_on_board3 is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new OnboardBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for fragment_on_boarding is invalid. Received: ", tag));
        }
        // fragment_plan_screen_b accepts nine tags. The in and pt directories and the default
        // directory share SubscriptionPlansBinding2, while de, fr, ru, es, ar and vi each produce
        // a different class. A tag from any other directory, for example
        // "layout-ja/fragment_plan_screen_b_0", matches none of them and reaches the throw.
        case  37: {
          if ("layout-in/fragment_plan_screen_b_0".equals(tag)) {
            return new SubscriptionPlansBinding2(view);
          }
          if ("layout-pt/fragment_plan_screen_b_0".equals(tag)) {
            return new SubscriptionPlansBinding2(view);
          }
          if ("layout-de/fragment_plan_screen_b_0".equals(tag)) {
            return new PremiumBinding(view);
          }
          if ("layout/fragment_plan_screen_b_0".equals(tag)) {
            return new SubscriptionPlansBinding2(view);
          }
          if ("layout-fr/fragment_plan_screen_b_0".equals(tag)) {
            return new PremiumPlanLayoutBindingImpl(view);
          }
          if ("layout-ru/fragment_plan_screen_b_0".equals(tag)) {
            return new SubscriptionPlansBinding(view);
          }
          if ("layout-es/fragment_plan_screen_b_0".equals(tag)) {
            return new PremiumPlanBindingImpl(view);
          }
          if ("layout-ar/fragment_plan_screen_b_0".equals(tag)) {
            return new PremiumPlanBinding(view);
          }
          if ("layout-vi/fragment_plan_screen_b_0".equals(tag)) {
            return new SubscriptionBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for fragment_plan_screen_b is invalid. Received: ", tag));
        }
        // Four tags are accepted here: fr and af have classes of their own, while es and the
        // default directory both produce PremiumScreenBinding.
        case  38: {
          if ("layout-fr/fragment_plans_0".equals(tag)) {
            return new PremiumPlansBinding(view);
          }
          if ("layout-af/fragment_plans_0".equals(tag)) {
            return new SubscriptionBinding2(view);
          }
          if ("layout-es/fragment_plans_0".equals(tag)) {
            return new PremiumScreenBinding(view);
          }
          // The default and es tags are separate checks with the same result; deleting either
          // check would make that directory's tag fall through to the throw.
          if ("layout/fragment_plans_0".equals(tag)) {
            return new PremiumScreenBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for fragment_plans is invalid. Received: ", tag));
        }
        // From here through case 64, each layout again accepts only its default-directory tag.
        case  39: {
          if ("layout/fragment_premium_beta_subscription_0".equals(tag)) {
            return new PremiumPlansBinding2(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for fragment_premium_beta_subscription is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/fragment_premium_subscription_0".equals(tag)) {
            return new PremiumPlansBinding3(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for fragment_premium_subscription is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/fragment_user_consent_0".equals(tag)) {
            return new ConsentScreenBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for fragment_user_consent is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/fragment_view_pager_0".equals(tag)) {
            return new MainBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for fragment_view_pager is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/image_gallery_fragment_0".equals(tag)) {
            return new ImagesFolderBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for image_gallery_fragment is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/image_selection_fragment_0".equals(tag)) {
            return new ImagesBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for image_selection_fragment is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/images_cell_0".equals(tag)) {
            return new ImageCellBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for images_cell is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/internet_connection_detail_0".equals(tag)) {
            return new PermissionDialogBindingImpl(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for internet_connection_detail is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/item_files_0".equals(tag)) {
            return new LocationItemBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for item_files is invalid. Received: ", tag));
        }
        // Builds the same class as case 47, but the expected tag differs. A view inflated from
        // item_files therefore throws if it is bound under the item_files_vertical id.
        case  48: {
          if ("layout/item_files_vertical_0".equals(tag)) {
            return new LocationItemBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for item_files_vertical is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/item_loading_state_0".equals(tag)) {
            return new ErrorRetryBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for item_loading_state is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/layout_search_0".equals(tag)) {
            return new SearchBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for layout_search is invalid. Received: ", tag));
        }
        case  51: {
          if ("layout/layout_select_all_0".equals(tag)) {
            return new SelectedItemsBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for layout_select_all is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/layout_storage_not_ready_0".equals(tag)) {
            return new OpenSettingsDialogBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for layout_storage_not_ready is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginActivityBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for login_fragment is invalid. Received: ", tag));
        }
        case  54: {
          if ("layout/main_button_0".equals(tag)) {
            return new UploadCardBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for main_button is invalid. Received: ", tag));
        }
        case  55: {
          if ("layout/no_permission_0".equals(tag)) {
            return new PermissionBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for no_permission is invalid. Received: ", tag));
        }
        case  56: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for settings_fragment is invalid. Received: ", tag));
        }
        case  57: {
          if ("layout/toolbar_menu_0".equals(tag)) {
            return new PlanCardBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for toolbar_menu is invalid. Received: ", tag));
        }
        case  58: {
          if ("layout/upload_bottom_sheet_dialog_0".equals(tag)) {
            return new UploadFilesBottomSheetBindingImpl(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for upload_bottom_sheet_dialog is invalid. Received: ", tag));
        }
        case  59: {
          if ("layout/upload_progress_layout_0".equals(tag)) {
            return new UploadProgressBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for upload_progress_layout is invalid. Received: ", tag));
        }
        case  60: {
          if ("layout/user_profile_options_0".equals(tag)) {
            return new PermissionDialogBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for user_profile_options is invalid. Received: ", tag));
        }
        case  61: {
          if ("layout/video_folder_cell_0".equals(tag)) {
            return new MediaItemBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for video_folder_cell is invalid. Received: ", tag));
        }
        case  62: {
          if ("layout/video_gallery_fragment_0".equals(tag)) {
            return new VideoGalleryFragmentBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for video_gallery_fragment is invalid. Received: ", tag));
        }
        case  63: {
          if ("layout/video_selection_fragment_0".equals(tag)) {
            return new VideoListBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for video_selection_fragment is invalid. Received: ", tag));
        }
        case  64: {
          if ("layout/web_view_fragment_0".equals(tag)) {
            return new WebViewScreenBinding(view);
          }
          throw new IllegalArgumentException(ClientErrorReporter.concat("The tag for web_view_fragment is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, since every registered index returns or
    // throws inside the switch. A null result means this mapper does not handle the layout.
    return null;
  }

  // No layout is bound from multiple root views; only the tag of the first view is validated.
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] is never read out of range; a
    // null array would throw NullPointerException at this length check.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: a result of 0 means the layout is not in the table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the presence of a tag is checked; its value is never compared with an expected tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned both for unregistered layouts and for registered ones whose first view is
    // tagged; the only other outcome is the RuntimeException above.
    return null;
  }

  /**
   * Returns the layout id named by a binding tag such as "layout-ja/activity_dashboard_0", or 0
   * for a tag that names no layout (DataBindingUtil.bind reads the tag this way).
   */
  @Override
  public final int getLayoutId(String tag) {
    // Rejects null, tags without a '/' and tags not ending in "_0" before any slicing. A tag that
    // passes ends in "_0" and contains '/', so its first '/' is at least three characters from the
    // end. The substring start can therefore never exceed its end: "/_0" gives substring(1, 1), an
    // empty name.
    if (tag == null || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Takes the text between the first '/' and the trailing "_0", then reads the static int
      // field of that name from R.layout. Example: "layout-ja/activity_dashboard_0" has length 30
      // and its first '/' at index 9, so substring(10, 28) gives "activity_dashboard", whose field
      // value is returned. A tag with a second slash, like "layout/a/b_0", gives the name "a/b".
      return R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for a name with no matching field, and IllegalAccessException, both
      // land here, so such a tag yields 0 rather than an exception, the same answer as a malformed
      // tag.
      return 0;
    }
  }

  /**
   * Turns a binding variable id back into its name. Only the two ids tested here are known, and
   * any other id yields null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Tested before _all, so if the two ids were ever equal the answer would be "viewModel".
    if (localId == BR.viewModel) {
      return "viewModel";
    }
    return localId == BR._all ? "_all" : null;
  }
}
