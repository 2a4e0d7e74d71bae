/*
 * Binds the classify_fragment layout, whose NestedScrollView root holds a FrameLayout, a
 * RecyclerView, a RoundLinearLayout and a TextView. The inflate overloads route into bind, which
 * finds the four ids in order and constructs the binding only when all are present. The first
 * absent id ends the lookup in a NullPointerException carrying its resource name.
 */
package com.xm.lianaitaohua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.xm.lianaitaohua.R;

public final class ClassifyFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this NestedScrollView. bind casts the given root to it, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final RecyclerView myRcy;

  @NonNull
  public final RoundLinearLayout rll;

  @NonNull
  public final TextView tv1;

  private ClassifyFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout expressContainer, @NonNull RecyclerView myRcy,
      @NonNull RoundLinearLayout rll, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.myRcy = myRcy;
    this.rll = rll;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the value handed to bind. Attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.classify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If rll and tv1 are both absent, id holds rll at the break, so the message names rll.
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.myRcy;
      RecyclerView myRcy = rootView.findViewById(id);
      if (myRcy == null) {
        break missingId;
      }

      id = R.id.rll;
      RoundLinearLayout rll = rootView.findViewById(id);
      if (rll == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new ClassifyFragmentBinding((NestedScrollView) rootView, expressContainer, myRcy, rll,
          tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
