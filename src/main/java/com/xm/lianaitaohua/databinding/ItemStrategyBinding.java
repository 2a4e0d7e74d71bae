/*
 * Binds the item_strategy layout to typed fields for its three text views, its image view with ID
 * show_pictures, and its LinearLayout root, which is also exposed as itemArticle. The inflate
 * overloads create the tree and pass its root to bind; bind resolves collection, headline,
 * reading_quantity and show_pictures by ID in that order and throws on the first missing,
 * otherwise it returns the holder.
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

import com.xm.lianaitaohua.R;

public final class ItemStrategyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collection;

  @NonNull
  public final TextView headline;

  @NonNull
  public final LinearLayout itemArticle;

  @NonNull
  public final TextView readingQuantity;

  @NonNull
  public final ImageView showPictures;

  private ItemStrategyBinding(@NonNull LinearLayout rootView, @NonNull TextView collection,
      @NonNull TextView headline, @NonNull LinearLayout itemArticle,
      @NonNull TextView readingQuantity, @NonNull ImageView showPictures) {
    this.rootView = rootView;
    this.collection = collection;
    this.headline = headline;
    this.itemArticle = itemArticle;
    this.readingQuantity = readingQuantity;
    this.showPictures = showPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the new root; attachToParent true then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collection;
      TextView collection = rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      // itemArticle is the root cast to LinearLayout, not a lookup, so id is not updated and no
      // null check applies; a root of another type throws ClassCastException here.
      LinearLayout itemArticle = (LinearLayout) rootView;

      id = R.id.reading_quantity;
      TextView readingQuantity = rootView.findViewById(id);
      if (readingQuantity == null) {
        break missingId;
      }

      id = R.id.show_pictures;
      ImageView showPictures = rootView.findViewById(id);
      if (showPictures == null) {
        break missingId;
      }

      return new ItemStrategyBinding((LinearLayout) rootView, collection, headline, itemArticle,
          readingQuantity, showPictures);
    }
    // For example, if headline is absent, id is R.id.headline and reading_quantity and
    // show_pictures are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
