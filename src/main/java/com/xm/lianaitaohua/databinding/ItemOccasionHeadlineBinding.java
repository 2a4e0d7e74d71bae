/*
 * Binds the item_occasion_headline layout, a LinearLayout root with a title text view and a
 * RecyclerView with ID classify_list. bind finds both by ID, classify_list first, and either
 * builds the holder or throws a NullPointerException naming the missing ID; the inflate overloads
 * create the tree and call bind.
 */
package com.xm.lianaitaohua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.lianaitaohua.R;

public final class ItemOccasionHeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView classifyList;

  @NonNull
  public final TextView tvTitle;

  private ItemOccasionHeadlineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView classifyList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.classifyList = classifyList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOccasionHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOccasionHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which bind requires;
    // when attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.item_occasion_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOccasionHeadlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classify_list;
      RecyclerView classifyList = rootView.findViewById(id);
      if (classifyList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemOccasionHeadlineBinding((LinearLayout) rootView, classifyList, tvTitle);
    }
    // If classify_list is missing, tv_title is never looked up and id still names classify_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
