/*
 * Binds the strategy_fragment layout, giving typed access to its root LinearLayout, a RecyclerView
 * and a SmartRefreshLayout. inflate delegates to bind, which resolves both children by id before
 * constructing the binding, so a returned instance never holds a null view.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.lianaitaohua.R;

public final class StrategyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myRcy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private StrategyFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView myRcy,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.myRcy = myRcy;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView separately lets parent provide layout
   * parameters while actual attachment is decided by attachToParent.
   */
  @NonNull
  public static StrategyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.strategy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyFragmentBinding bind(@NonNull View rootView) {
    // The lookups run in order and stop at the first null; id then names that view in the
    // exception, so a layout lacking both views reports myRcy.
    int id;
    missingId: {
      id = R.id.myRcy;
      RecyclerView myRcy = rootView.findViewById(id);
      if (myRcy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new StrategyFragmentBinding((LinearLayout) rootView, myRcy, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
