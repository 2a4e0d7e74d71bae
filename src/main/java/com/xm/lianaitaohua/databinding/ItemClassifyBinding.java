/*
 * Binds the item_classify layout, whose root LinearLayout doubles as the itemClassify field, to
 * typed views for its circular image and rounded label. The inflate overloads create the tree and
 * call bind, which casts the root and then finds the two children by ID, throwing on the first one
 * absent.
 */
package com.xm.lianaitaohua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.lianaitaohua.R;

public final class ItemClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemClassify;

  @NonNull
  public final CircleImageView ivClassify;

  @NonNull
  public final RoundTextView tvClassify;

  private ItemClassifyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemClassify,
      @NonNull CircleImageView ivClassify, @NonNull RoundTextView tvClassify) {
    this.rootView = rootView;
    this.itemClassify = itemClassify;
    this.ivClassify = ivClassify;
    this.tvClassify = tvClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root instead of the parent; the manual
    // addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemClassify is the root itself, not a looked-up child, so it has no ID check; the cast
      // throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout itemClassify = (LinearLayout) rootView;

      id = R.id.iv_classify;
      CircleImageView ivClassify = rootView.findViewById(id);
      if (ivClassify == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      RoundTextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      return new ItemClassifyBinding((LinearLayout) rootView, itemClassify, ivClassify, tvClassify);
    }
    // id holds the last ID tried, so a missing tv_classify is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
