/*
 * Binds the item_member_price layout, whose root is a RoundRelativeLayout, to six required
 * children: four text views, a LinearLayout with ID iten_money and an image view with ID
 * recommend. The inflate overloads produce the tree and delegate to bind, which resolves the
 * children by ID in field order, stops at the first missing one and throws with its resource name;
 * otherwise it builds a holder whose fields are all final.
 */
package com.xm.lianaitaohua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.xm.lianaitaohua.R;

public final class ItemMemberPriceBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final LinearLayout itenMoney;

  @NonNull
  public final TextView openingTime;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final ImageView recommend;

  @NonNull
  public final TextView rmb;

  private ItemMemberPriceBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView currentPrice, @NonNull LinearLayout itenMoney,
      @NonNull TextView openingTime, @NonNull TextView originalPrice, @NonNull ImageView recommend,
      @NonNull TextView rmb) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.itenMoney = itenMoney;
    this.openingTime = openingTime;
    this.originalPrice = originalPrice;
    this.recommend = recommend;
    this.rmb = rmb;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated RoundRelativeLayout and not the
    // parent; attachToParent true then adds it via addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_member_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so after a break id identifies the view that was not
    // found.
    missingId: {
      id = R.id.current_price;
      TextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.iten_money;
      LinearLayout itenMoney = rootView.findViewById(id);
      if (itenMoney == null) {
        break missingId;
      }

      id = R.id.opening_time;
      TextView openingTime = rootView.findViewById(id);
      if (openingTime == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.recommend;
      ImageView recommend = rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = rootView.findViewById(id);
      if (rmb == null) {
        break missingId;
      }

      // All six children are non-null at this point, matching the @NonNull fields; the cast throws
      // ClassCastException if the root is another type.
      return new ItemMemberPriceBinding((RoundRelativeLayout) rootView, currentPrice, itenMoney,
          openingTime, originalPrice, recommend, rmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking rmb but holding the other five yields a message with rmb's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
