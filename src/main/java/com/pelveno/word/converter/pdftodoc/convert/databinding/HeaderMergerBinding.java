/*
 * Connects the header_merger layout to typed fields: a heading TextView and three ImageViews named
 * back, done and selectFile. bind checks the ids in field order and stops at the first absent one.
 * Otherwise it builds the binding around the root cast to ConstraintLayout. Both inflate methods
 * end by calling bind.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class HeaderMergerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView done;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView selectFile;

  /**
   * Private, so instances come only from bind, which has already checked that none of the four
   * view arguments is null.
   */
  private HeaderMergerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView done, @NonNull TextView heading, @NonNull ImageView selectFile) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.heading = heading;
    this.selectFile = selectFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMergerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater give the root layout params suited to that parent, even
   * though attaching happens separately below.
   */
  @NonNull
  public static HeaderMergerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_merger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMergerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.selectFile;
      ImageView selectFile = rootView.findViewById(id);
      if (selectFile == null) {
        break missingId;
      }

      return new HeaderMergerBinding((ConstraintLayout) rootView, back, done, heading, selectFile);
    }
    // If heading is missing but back and done exist, id equals R.id.heading here, and that
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
