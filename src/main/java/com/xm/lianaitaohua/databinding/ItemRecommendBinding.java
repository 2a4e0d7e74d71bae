/*
 * Binds the item_recommend layout, whose root is itself the only view of interest: a RoundTextView
 * exposed both through getRoot and as tvLabel. bind needs no ID lookups, only a null check and a
 * cast.
 */
package com.xm.lianaitaohua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.lianaitaohua.R;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvLabel;

  private ItemRecommendBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // Unlike the lookups elsewhere, a null root is rejected explicitly, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLabel and rootView refer to the same object; a root of another type throws
    // ClassCastException.
    RoundTextView tvLabel = (RoundTextView) rootView;

    return new ItemRecommendBinding((RoundTextView) rootView, tvLabel);
  }
}
