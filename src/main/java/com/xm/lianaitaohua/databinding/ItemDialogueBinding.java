/*
 * Binds the item_dialogue layout, rooted in a LinearLayout, to a rounded text view with ID copy,
 * an image view and a content text view. Inflation goes through bind, which checks copy, iv_sex
 * and tv_content in that order and throws a NullPointerException naming the first that is missing.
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

import com.flyco.roundview.RoundTextView;
import com.xm.lianaitaohua.R;

public final class ItemDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView copy;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvContent;

  private ItemDialogueBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView copy,
      @NonNull ImageView ivSex, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.copy = copy;
    this.ivSex = ivSex;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root, which bind needs; attachment, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copy;
      RoundTextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException here rather than as a missing-ID error.
      return new ItemDialogueBinding((LinearLayout) rootView, copy, ivSex, tvContent);
    }
    // getResourceName turns the failed int ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
