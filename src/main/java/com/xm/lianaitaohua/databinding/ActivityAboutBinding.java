/*
 * View binding for the about layout. It holds ten views under a LinearLayout root as final fields,
 * with the title bar wrapped in its own TitleBarBaseBinding. Callers either inflate the layout,
 * optionally attaching it to a parent, or bind a view tree that is already inflated. Both paths
 * end in bind, which throws a NullPointerException naming the first ID it cannot find.
 */
package com.xm.lianaitaohua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.lianaitaohua.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every field is assigned only in the private constructor, and only bind
   * calls that constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final RelativeLayout checkForUpdates;

  @NonNull
  public final RelativeLayout clearCacheRl;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView privacyAgreement;

  /**
   * Nested binding for the included title bar, built by bind from the view with ID title instead
   * of holding the raw view.
   */
  @NonNull
  public final TitleBarBaseBinding title;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userAgreement;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull TextView cacheTv, @NonNull RelativeLayout checkForUpdates,
      @NonNull RelativeLayout clearCacheRl, @NonNull ImageView iconRight,
      @NonNull ImageView imgIcon, @NonNull TextView privacyAgreement,
      @NonNull TitleBarBaseBinding title, @NonNull TextView tvVersion,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.appName = appName;
    this.cacheTv = cacheTv;
    this.checkForUpdates = checkForUpdates;
    this.clearCacheRl = clearCacheRl;
    this.iconRight = iconRight;
    this.imgIcon = imgIcon;
    this.privacyAgreement = privacyAgreement;
    this.title = title;
    this.tvVersion = tvVersion;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater cannot create layout params for the root.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params. The
    // addView below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, and the first null result breaks out of this block
    // with id left at the missing view's ID. Lookups follow the IDs in alphabetical order, so if
    // both cache_tv and user_agreement are absent the error names cache_tv.
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = rootView.findViewById(id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.check_for_updates;
      RelativeLayout checkForUpdates = rootView.findViewById(id);
      if (checkForUpdates == null) {
        break missingId;
      }

      id = R.id.clear_cache_rl;
      RelativeLayout clearCacheRl = rootView.findViewById(id);
      if (clearCacheRl == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_title = TitleBarBaseBinding.bind(title);

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, appName, cacheTv, checkForUpdates,
          clearCacheRl, iconRight, imgIcon, privacyAgreement, binding_title, tvVersion,
          userAgreement);
    }
    // getResourceName yields package:type/entry, so a missing cache_tv produces a message ending
    // in :id/cache_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
