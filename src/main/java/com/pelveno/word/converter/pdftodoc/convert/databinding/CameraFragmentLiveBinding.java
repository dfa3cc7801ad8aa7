/*
 * Binds the camera_fragment_live layout: a root ConstraintLayout that also serves as
 * cameraContainer, a SurfaceView overlay and a CameraX PreviewView. inflate creates the tree and
 * calls bind. bind casts the root, looks up the two children by id and builds the binding. If a
 * child is missing, bind throws NullPointerException naming its resource.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class CameraFragmentLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, because bind takes it from rootView itself rather than
   * by id lookup.
   */
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final SurfaceView overlay;

  @NonNull
  public final PreviewView viewFinder;

  private CameraFragmentLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraContainer, @NonNull SurfaceView overlay,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.overlay = overlay;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView so that the new
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.camera_fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentLiveBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // instead of the missing-view exception.
    ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.overlay;
      SurfaceView overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      // Looked up by R.id.view_finder; if the PreviewView is absent, the block ends with id set to
      // it and the message names view_finder.
      id = R.id.view_finder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cameraContainer.
      return new CameraFragmentLiveBinding((ConstraintLayout) rootView, cameraContainer, overlay,
          viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
