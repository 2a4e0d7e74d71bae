/*
 * Binds the activity_my_collection layout: a title area wrapped in its own TitleBarBaseBinding,
 * plus a RecyclerView, under a LinearLayout root. inflate hands the fresh tree to bind, which
 * resolves both ids in order and throws naming the first one not found.
 */
package com.xm.lianaitaohua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.lianaitaohua.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by TitleBarBaseBinding.bind from the view under base_title, rather than
   * the raw view itself.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final RecyclerView myRcy;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull RecyclerView myRcy) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.myRcy = myRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root for bind. parent, if given, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // The nested bind runs before myRcy is looked up, so any failure it raises surfaces ahead of
      // a missing myRcy.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.myRcy;
      RecyclerView myRcy = rootView.findViewById(id);
      if (myRcy == null) {
        break missingId;
      }

      return new ActivityMyCollectionBinding((LinearLayout) rootView, binding_baseTitle, myRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
