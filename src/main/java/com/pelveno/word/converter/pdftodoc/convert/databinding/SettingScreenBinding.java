/*
 * Binds the setting_screen layout: a done button, two radio buttons, a radio group, a label and an
 * included header. inflate builds the view tree and passes it to bind. bind finds each child by id
 * and wraps the included header in its own HeaderBinding, so callers reach the header through
 * include5. The first absent child stops binding with a NullPointerException that names it.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class SettingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button done;

  /**
   * A nested binding built from the view found under R.id.include5, not the view itself.
   */
  @NonNull
  public final HeaderBinding include5;

  @NonNull
  public final RadioButton loadFiles;

  @NonNull
  public final RadioButton selectionMode;

  @NonNull
  public final RadioGroup selectionParent;

  @NonNull
  public final TextView textView15;

  private SettingScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button done,
      @NonNull HeaderBinding include5, @NonNull RadioButton loadFiles,
      @NonNull RadioButton selectionMode, @NonNull RadioGroup selectionParent,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.done = done;
    this.include5 = include5;
    this.loadFiles = loadFiles;
    this.selectionMode = selectionMode;
    this.selectionParent = selectionParent;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Checks run as done, include5, loadFiles, selectionMode, selectionParent, textView15. id
    // always holds the view currently being searched.
    missingId: {
      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.include5;
      // Looked up as a plain View because only its presence is checked here. HeaderBinding.bind
      // then handles the included layout, and anything that call throws leaves bind before
      // loadFiles is searched.
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      HeaderBinding binding_include5 = HeaderBinding.bind(include5);

      id = R.id.loadFiles;
      RadioButton loadFiles = rootView.findViewById(id);
      if (loadFiles == null) {
        break missingId;
      }

      id = R.id.selectionMode;
      RadioButton selectionMode = rootView.findViewById(id);
      if (selectionMode == null) {
        break missingId;
      }

      id = R.id.selectionParent;
      RadioGroup selectionParent = rootView.findViewById(id);
      if (selectionParent == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      return new SettingScreenBinding((ConstraintLayout) rootView, done, binding_include5,
          loadFiles, selectionMode, selectionParent, textView15);
    }
    // If done is found but include5 is not, id still holds R.id.include5 here, and the message
    // names that include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
