/*
 * Binds the classify_title layout: a RecyclerView and a TextView under a LinearLayout root. bind
 * resolves classify_list and then classify_name, and builds the binding only if both exist.
 * Otherwise it throws, naming the first one missing.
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

public final class ClassifyTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView classifyList;

  @NonNull
  public final TextView classifyName;

  private ClassifyTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView classifyList, @NonNull TextView classifyName) {
    this.rootView = rootView;
    this.classifyList = classifyList;
    this.classifyName = classifyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind. parent must be non-null when attachToParent
    // is true, since addView is called on it.
    View root = inflater.inflate(R.layout.classify_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With classify_list absent, the lookup stops there and classify_name is never checked, so
    // only classify_list is reported.
    missingId: {
      id = R.id.classify_list;
      RecyclerView classifyList = rootView.findViewById(id);
      if (classifyList == null) {
        break missingId;
      }

      id = R.id.classify_name;
      TextView classifyName = rootView.findViewById(id);
      if (classifyName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ClassifyTitleBinding((LinearLayout) rootView, classifyList, classifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
