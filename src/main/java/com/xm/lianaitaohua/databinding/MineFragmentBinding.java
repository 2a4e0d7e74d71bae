/*
 * Binds the mine_fragment layout, rooted in a LinearLayout, to typed fields for nine required
 * children, among them a FrameLayout with ID express_container, a circular image view, a
 * RecyclerView and several text views. Both inflate overloads build the tree and hand its root to
 * bind, which looks up every child by ID in the order of the fields, stops at the first that is
 * not found and throws a NullPointerException carrying that ID's resource name. When all nine are
 * found, the private constructor stores them in final fields, so a holder never has a null
 * reference.
 */
package com.xm.lianaitaohua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.lianaitaohua.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final ImageView icVip;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundTextView open;

  @NonNull
  public final TextView signature;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final TextView vipTv;

  private MineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull CircleImageView headPortrait,
      @NonNull ImageView icVip, @NonNull RecyclerView mRcy, @NonNull TextView nickname,
      @NonNull RoundTextView open, @NonNull TextView signature, @NonNull RelativeLayout vipLayout,
      @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.headPortrait = headPortrait;
    this.icVip = icVip;
    this.mRcy = mRcy;
    this.nickname = nickname;
    this.open = open;
    this.signature = signature;
    this.vipLayout = vipLayout;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the inflated root rather than the parent, so bind gets the
    // right view; attachment is then done with addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block, skipping the remaining lookups and the constructor;
    // id then still names that lookup.
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.ic_vip;
      ImageView icVip = rootView.findViewById(id);
      if (icVip == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.open;
      RoundTextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RelativeLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = rootView.findViewById(id);
      if (vipTv == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups, so a root of the wrong type throws
      // ClassCastException instead of a missing-ID error.
      return new MineFragmentBinding((LinearLayout) rootView, expressContainer, headPortrait,
          icVip, mRcy, nickname, open, signature, vipLayout, vipTv);
    }
    // For example, a layout with every child except vip_tv reaches this line with id equal to
    // R.id.vip_tv, after eight successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
