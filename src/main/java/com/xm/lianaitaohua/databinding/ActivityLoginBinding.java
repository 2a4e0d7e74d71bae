/*
 * View binding for the login layout. Under a LinearLayout root it holds two EditTexts, three
 * TextViews, three ImageViews and a RoundTextView, with no nested title-bar binding. inflate
 * builds the view tree without letting the inflater attach, adds it to a parent itself when asked,
 * and passes it to bind. bind resolves all nine views by ID and throws a NullPointerException
 * naming the first missing one.
 */
package com.xm.lianaitaohua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.lianaitaohua.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 验证码
   */
  @NonNull
  public final EditText editCode;

  /**
   * 手机号
   */
  @NonNull
  public final EditText editPhone;

  /**
   * 获取验证码
   */
  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView isAgreeIv;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final RoundTextView register;

  @NonNull
  public final TextView termsService;

  @NonNull
  public final TextView welcome;

  /**
   * Private: instances come only from bind, once every view is found.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull TextView getCode, @NonNull ImageView isAgreeIv,
      @NonNull ImageView loginQq, @NonNull ImageView loginWechat, @NonNull RoundTextView register,
      @NonNull TextView termsService, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.getCode = getCode;
    this.isAgreeIv = isAgreeIv;
    this.loginQq = loginQq;
    this.loginWechat = loginWechat;
    this.register = register;
    this.termsService = termsService;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true requires a non-null parent, since the root is added here by hand after
    // inflating unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree that contains all nine IDs, not only one produced by
   * inflate.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so the first null breaks out with id naming that view.
    // Lookups go in alphabetical ID order, so if get_code and welcome are both missing, get_code
    // is reported.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.is_agree_iv;
      ImageView isAgreeIv = rootView.findViewById(id);
      if (isAgreeIv == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      ImageView loginWechat = rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.register;
      RoundTextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.termsService;
      TextView termsService = rootView.findViewById(id);
      if (termsService == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = rootView.findViewById(id);
      if (welcome == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires a LinearLayout root.
      return new ActivityLoginBinding((LinearLayout) rootView, editCode, editPhone, getCode,
          isAgreeIv, loginQq, loginWechat, register, termsService, welcome);
    }
    // getResourceName gives package:type/entry, for example a message ending in :id/edit_phone
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
