/*
 * Holds the views of the permission_activity layout in final fields so callers avoid repeated
 * lookups. Both inflate overloads create the view tree and pass it to bind. bind finds each of the
 * six children by id, throws on the first one that is absent, and otherwise builds the holder.
 * getRoot returns the top ConstraintLayout for the caller to display.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class PermissionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allow;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView permissionMsg;

  @NonNull
  public final TextView permissionMsg2;

  @NonNull
  public final TextView permissionMsg3;

  @NonNull
  public final TextView textView14;

  private PermissionActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button allow,
      @NonNull ImageView imageView7, @NonNull TextView permissionMsg,
      @NonNull TextView permissionMsg2, @NonNull TextView permissionMsg3,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.allow = allow;
    this.imageView7 = imageView7;
    this.permissionMsg = permissionMsg;
    this.permissionMsg2 = permissionMsg2;
    this.permissionMsg3 = permissionMsg3;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply the root's layout params, and
    // the explicit addView below attaches it once. If attachToParent is true while parent is null,
    // addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.permission_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Every lookup sets id before searching, so a break reaches the throw carrying the id of the
    // first missing view. For example, if allow exists but imageView7 does not, the message names
    // imageView7.
    missingId: {
      id = R.id.allow;
      Button allow = rootView.findViewById(id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.permissionMsg;
      TextView permissionMsg = rootView.findViewById(id);
      if (permissionMsg == null) {
        break missingId;
      }

      id = R.id.permissionMsg2;
      TextView permissionMsg2 = rootView.findViewById(id);
      if (permissionMsg2 == null) {
        break missingId;
      }

      id = R.id.permissionMsg3;
      TextView permissionMsg3 = rootView.findViewById(id);
      if (permissionMsg3 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      // Reached only when all six lookups return a view. The cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new PermissionActivityBinding((ConstraintLayout) rootView, allow, imageView7,
          permissionMsg, permissionMsg2, permissionMsg3, textView14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
