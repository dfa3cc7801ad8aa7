/*
 * Binds the mian_header layout, whose root must be a ConstraintLayout, to five typed child views.
 * inflate builds the tree and hands its root to bind. bind requires drawerBtn, heading, ivRaeUs,
 * subscribe and themes to exist before it calls the private constructor. A missing child makes
 * bind throw a NullPointerException naming that view's resource, so every returned instance has
 * all five fields set.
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

public final class MianHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawerBtn;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView ivRaeUs;

  @NonNull
  public final ImageView subscribe;

  @NonNull
  public final ImageView themes;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private MianHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView drawerBtn,
      @NonNull TextView heading, @NonNull ImageView ivRaeUs, @NonNull ImageView subscribe,
      @NonNull ImageView themes) {
    this.rootView = rootView;
    this.drawerBtn = drawerBtn;
    this.heading = heading;
    this.ivRaeUs = ivRaeUs;
    this.subscribe = subscribe;
    this.themes = themes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MianHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and has no container layout params; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MianHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root, not the parent. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.mian_header, parent, false);
    // Passing true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MianHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // The lookup order here decides which view is named when several are missing.
      id = R.id.drawerBtn;
      ImageView drawerBtn = rootView.findViewById(id);
      if (drawerBtn == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ivRaeUs;
      ImageView ivRaeUs = rootView.findViewById(id);
      if (ivRaeUs == null) {
        break missingId;
      }

      id = R.id.subscribe;
      ImageView subscribe = rootView.findViewById(id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.themes;
      ImageView themes = rootView.findViewById(id);
      if (themes == null) {
        break missingId;
      }

      // The root is cast, not searched. A layout whose root is not a ConstraintLayout throws a
      // ClassCastException here, after all five lookups have succeeded.
      return new MianHeaderBinding((ConstraintLayout) rootView, drawerBtn, heading, ivRaeUs,
          subscribe, themes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
