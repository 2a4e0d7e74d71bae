/*
 * View binding for the information layout. Under a LinearLayout root it holds four
 * RoundRelativeLayout views named age, gender, name and sign, TextViews with matching tv-prefixed
 * names, a CircleImageView, a RoundTextView and a nested title-bar binding. inflate never lets the
 * inflater attach; it adds the root to a parent itself when asked and then calls bind. bind
 * resolves all eleven views by ID and throws a NullPointerException naming the first one absent,
 * so an instance never holds a null view.
 */
package com.xm.lianaitaohua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.lianaitaohua.R;

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RoundRelativeLayout fields such as age are separate views from the tv-prefixed TextViews,
   * and each is resolved by its own ID.
   */
  @NonNull
  public final RoundRelativeLayout age;

  /**
   * 标题
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final RoundRelativeLayout gender;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final RoundRelativeLayout name;

  @NonNull
  public final RoundRelativeLayout sign;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  /**
   * Private: reached only from bind, after all eleven lookups succeed.
   */
  private ActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRelativeLayout age, @NonNull TitleBarBaseBinding baseTitle,
      @NonNull RoundRelativeLayout gender, @NonNull CircleImageView headPortrait,
      @NonNull RoundRelativeLayout name, @NonNull RoundRelativeLayout sign,
      @NonNull RoundTextView submit, @NonNull TextView tvAge, @NonNull TextView tvGender,
      @NonNull TextView tvName, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.age = age;
    this.baseTitle = baseTitle;
    this.gender = gender;
    this.headPortrait = headPortrait;
    this.name = name;
    this.sign = sign;
    this.submit = submit;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    // The inflater was told not to attach, so attachment happens here and requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the lookup, and the first null breaks out with id
    // pointing at that view. Lookups follow alphabetical ID order, so if tv_age and gender are
    // both missing the message names gender.
    missingId: {
      id = R.id.age;
      RoundRelativeLayout age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding as soon as base_title is found.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.gender;
      RoundRelativeLayout gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.name;
      RoundRelativeLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sign;
      RoundRelativeLayout sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast requires the inflated layout root to be a LinearLayout.
      return new ActivityInformationBinding((LinearLayout) rootView, age, binding_baseTitle, gender,
          headPortrait, name, sign, submit, tvAge, tvGender, tvName, tvSign);
    }
    // Reached only by a break. The name has the form package:type/entry, for example ending in
    // :id/head_portrait when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
