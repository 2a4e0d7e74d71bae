/*
 * Binds the home_fragment layout, rooted in a NestedScrollView, to typed fields for its five
 * required children. The inflate overloads build the view tree and pass its root to bind, which
 * looks up each child by ID in a fixed order and fails on the first one absent.
 */
package com.xm.lianaitaohua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.lianaitaohua.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final RecyclerView myRcyRecommend;

  @NonNull
  public final RecyclerView myRcyStrategy;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView vip;

  private HomeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout expressContainer, @NonNull RecyclerView myRcyRecommend,
      @NonNull RecyclerView myRcyStrategy, @NonNull ImageView search, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.myRcyRecommend = myRcyRecommend;
    this.myRcyStrategy = myRcyStrategy;
    this.search = search;
    this.vip = vip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, since with true it would return the parent rather
    // than the new root; passing parent still gives the root its layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the single throw
    // below, with id left on the ID that failed.
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.myRcyRecommend;
      RecyclerView myRcyRecommend = rootView.findViewById(id);
      if (myRcyRecommend == null) {
        break missingId;
      }

      id = R.id.myRcyStrategy;
      RecyclerView myRcyStrategy = rootView.findViewById(id);
      if (myRcyStrategy == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a
      // NestedScrollView.
      return new HomeFragmentBinding((NestedScrollView) rootView, expressContainer,
          myRcyRecommend, myRcyStrategy, search, vip);
    }
    // For example, if express_container is found but myRcyRecommend is not, id is
    // R.id.myRcyRecommend and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
