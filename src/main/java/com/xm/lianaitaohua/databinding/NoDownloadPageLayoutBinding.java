/*
 * Wraps the no_download_page_layout view, a LinearLayout with no bound children, so only getRoot
 * is available. bind just checks the root for null and casts it.
 */
package com.xm.lianaitaohua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.lianaitaohua.R;

public final class NoDownloadPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoDownloadPageLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDownloadPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDownloadPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root; addView attaches it when asked, needing
    // a non-null parent.
    View root = inflater.inflate(R.layout.no_download_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDownloadPageLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new NoDownloadPageLayoutBinding((LinearLayout) rootView);
  }
}
