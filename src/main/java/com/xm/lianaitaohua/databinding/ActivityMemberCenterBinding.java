/*
 * Holds typed references to the views of the activity_member_center layout, rooted in a
 * LinearLayout. The inflate overloads build the view tree and hand it to bind, which looks up
 * eight required ids one after another under the root. The binding is constructed only after all
 * of them resolve. A missing view stops the lookup at once and ends in a NullPointerException
 * naming its resource. Every field is final and assigned only by the private constructor.
 */
package com.xm.lianaitaohua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain RelativeLayout, so the title area is reached through its own child lookups
   * rather than through a nested binding.
   */
  @NonNull
  public final RelativeLayout baseTitle;

  @NonNull
  public final RoundTextView creditCard;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final RoundTextView immediatelyOpened;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView nickname;

  private ActivityMemberCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseTitle, @NonNull RoundTextView creditCard,
      @NonNull CircleImageView headPortrait, @NonNull RoundTextView immediatelyOpened,
      @NonNull ImageView ivCrown, @NonNull ImageView ivWechat, @NonNull RecyclerView mRcy,
      @NonNull TextView nickname) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.creditCard = creditCard;
    this.headPortrait = headPortrait;
    this.immediatelyOpened = immediatelyOpened;
    this.ivCrown = ivCrown;
    this.ivWechat = ivWechat;
    this.mRcy = mRcy;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind requires; passing true
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    // parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order listed. If iv_crown and nickname are both absent, id holds
    // iv_crown when the block is left, so the message names iv_crown only.
    missingId: {
      id = R.id.base_title;
      RelativeLayout baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.credit_card;
      RoundTextView creditCard = rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.immediately_opened;
      RoundTextView immediatelyOpened = rootView.findViewById(id);
      if (immediatelyOpened == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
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

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityMemberCenterBinding((LinearLayout) rootView, baseTitle, creditCard,
          headPortrait, immediatelyOpened, ivCrown, ivWechat, mRcy, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
