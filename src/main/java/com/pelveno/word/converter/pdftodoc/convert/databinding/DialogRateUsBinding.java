/*
 * Looks up the views of the dialog_rate_us layout by ID and keeps them in public final fields, so
 * callers can reach the rating bar, two image views, four text views and the separator without
 * doing their own lookups. Both inflate overloads end in bind, which is the one place the views
 * are found and checked, and bind can also wrap a view inflated elsewhere. An instance exists only
 * when all eight views were found, because the constructor is private and bind throws otherwise.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogRateUsBinding implements ViewBinding {
  /**
   * Kept private, so callers reach it only through getRoot, which returns it already narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRatingBar RatingBar;

  @NonNull
  public final TextView feedBackText;

  @NonNull
  public final ImageView notNowButton;

  @NonNull
  public final TextView rateMsgText;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView submitRating;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private DialogRateUsBinding(@NonNull LinearLayout rootView, @NonNull MaterialRatingBar RatingBar,
      @NonNull TextView feedBackText, @NonNull ImageView notNowButton,
      @NonNull TextView rateMsgText, @NonNull View separator, @NonNull ImageView submitRating,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.RatingBar = RatingBar;
    this.feedBackText = feedBackText;
    this.notNowButton = notNowButton;
    this.rateMsgText = rateMsgText;
    this.separator = separator;
    this.submitRating = submitRating;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params. Any attaching is
    // done by addView below, so the view returned is the layout's own root and not the parent,
    // which inflate would return if it attached.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only that view is
      // reported. For example, with RatingBar present and feedBackText absent, id holds
      // R.id.feedBackText when the break happens.
      id = R.id.RatingBar;
      MaterialRatingBar RatingBar = rootView.findViewById(id);
      if (RatingBar == null) {
        break missingId;
      }

      id = R.id.feedBackText;
      TextView feedBackText = rootView.findViewById(id);
      if (feedBackText == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      ImageView notNowButton = rootView.findViewById(id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.rateMsgText;
      TextView rateMsgText = rootView.findViewById(id);
      if (rateMsgText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.submitRating;
      ImageView submitRating = rootView.findViewById(id);
      if (submitRating == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogRateUsBinding((LinearLayout) rootView, RatingBar, feedBackText, notNowButton,
          rateMsgText, separator, submitRating, textView2, textView3);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the example above
    // gives a message ending in id/feedBackText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
