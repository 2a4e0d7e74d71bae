/*
 * Gives typed access to the four required views of the activity_search layout under its
 * LinearLayout root. Callers inflate the layout, optionally attaching it to a parent. bind then
 * resolves clear_history, edit_text, list_view and search_close_btn in that order. The binding is
 * created only when all four resolve; the first missing one ends the lookup with a
 * NullPointerException that names its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.lianaitaohua.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView searchCloseBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearHistory,
      @NonNull EditText editText, @NonNull RecyclerView listView,
      @NonNull TextView searchCloseBtn) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.editText = editText;
    this.listView = listView;
    this.searchCloseBtn = searchCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attaching manually keeps root as the layout's own top view for bind; parent must be non-null
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clear_history;
      ImageView clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_close_btn;
      TextView searchCloseBtn = rootView.findViewById(id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      // Casting assumes the layout's top view is a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new ActivitySearchBinding((LinearLayout) rootView, clearHistory, editText, listView,
          searchCloseBtn);
    }
    // For example, if edit_text is absent, the message ends with its full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
