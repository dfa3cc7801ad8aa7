/*
 * Connects the views declared in the activity_camera_id_card layout to typed, final fields, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each of the 33 required child ids in a fixed order and
 * stops at the first one that is absent. A complete set produces one binding object holding the
 * root and every child; an incomplete set throws a NullPointerException naming the missing id. The
 * binding keeps no other state, so binding the same root again simply repeats the lookups.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.nex3z.notificationbadge.NotificationBadge;
import com.pelveno.word.converter.pdftodoc.convert.R;
import com.pelveno.word.converter.pdftodoc.convert.camerautils.overlay.GraphicOverlay;

/**
 * Implements ViewBinding, whose contract is getRoot. Every public field is final and set once in
 * the private constructor, so none can be reassigned after bind returns.
 */
public final class ActivityCameraIdCardBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot. bind casts the given
   * root to ConstraintLayout, so a root of any other type fails with ClassCastException at that
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView documentImage;

  @NonNull
  public final ConstraintLayout done;

  @NonNull
  public final ImageView doubleImage;

  @NonNull
  public final ImageView doubleImage1;

  @NonNull
  public final ImageView doubleImage2;

  @NonNull
  public final ConstraintLayout doubleSide;

  @NonNull
  public final Button doubleSideButton;

  @NonNull
  public final ConstraintLayout doubleSideSampleLayout;

  @NonNull
  public final TextView doubleText;

  @NonNull
  public final TextView doubleTextExample;

  @NonNull
  public final TextView doubleTextView;

  @NonNull
  public final FrameLayout flash;

  /**
   * Typed as the app's own GraphicOverlay class. The view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GraphicOverlay graphicoverlay;

  @NonNull
  public final ConstraintLayout idCard;

  @NonNull
  public final ConstraintLayout idCardFaces;

  @NonNull
  public final ImageView idCardImage;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView oneImage;

  @NonNull
  public final LinearLayout pictureParent;

  /**
   * Held as a CameraX PreviewView, so the layout element with this id must be of that type for
   * bind to succeed.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final ConstraintLayout singleSide;

  @NonNull
  public final Button singleSideButton;

  @NonNull
  public final ConstraintLayout singleSideSampleLayout;

  @NonNull
  public final TextView singleText;

  @NonNull
  public final TextView singleTextExample;

  @NonNull
  public final ImageView tabBackButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView takePictureCamera;

  /**
   * Declared only as a plain View, so bind accepts any view class for this id, and callers need a
   * cast to use subclass methods.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null; the constructor stores each argument without further checks.
   */
  private ActivityCameraIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationBadge badge, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView divider, @NonNull ImageView documentImage, @NonNull ConstraintLayout done,
      @NonNull ImageView doubleImage, @NonNull ImageView doubleImage1,
      @NonNull ImageView doubleImage2, @NonNull ConstraintLayout doubleSide,
      @NonNull Button doubleSideButton, @NonNull ConstraintLayout doubleSideSampleLayout,
      @NonNull TextView doubleText, @NonNull TextView doubleTextExample,
      @NonNull TextView doubleTextView, @NonNull FrameLayout flash,
      @NonNull GraphicOverlay graphicoverlay, @NonNull ConstraintLayout idCard,
      @NonNull ConstraintLayout idCardFaces, @NonNull ImageView idCardImage,
      @NonNull ImageView imgPicture, @NonNull ImageView oneImage,
      @NonNull LinearLayout pictureParent, @NonNull PreviewView previewView,
      @NonNull ImageView singleImage, @NonNull ConstraintLayout singleSide,
      @NonNull Button singleSideButton, @NonNull ConstraintLayout singleSideSampleLayout,
      @NonNull TextView singleText, @NonNull TextView singleTextExample,
      @NonNull ImageView tabBackButton, @NonNull TabLayout tabLayout,
      @NonNull ImageView takePictureCamera, @NonNull View viewMask) {
    this.rootView = rootView;
    this.badge = badge;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.documentImage = documentImage;
    this.done = done;
    this.doubleImage = doubleImage;
    this.doubleImage1 = doubleImage1;
    this.doubleImage2 = doubleImage2;
    this.doubleSide = doubleSide;
    this.doubleSideButton = doubleSideButton;
    this.doubleSideSampleLayout = doubleSideSampleLayout;
    this.doubleText = doubleText;
    this.doubleTextExample = doubleTextExample;
    this.doubleTextView = doubleTextView;
    this.flash = flash;
    this.graphicoverlay = graphicoverlay;
    this.idCard = idCard;
    this.idCardFaces = idCardFaces;
    this.idCardImage = idCardImage;
    this.imgPicture = imgPicture;
    this.oneImage = oneImage;
    this.pictureParent = pictureParent;
    this.previewView = previewView;
    this.singleImage = singleImage;
    this.singleSide = singleSide;
    this.singleSideButton = singleSideButton;
    this.singleSideSampleLayout = singleSideSampleLayout;
    this.singleText = singleText;
    this.singleTextExample = singleTextExample;
    this.tabBackButton = tabBackButton;
    this.tabLayout = tabLayout;
    this.takePictureCamera = takePictureCamera;
    this.viewMask = viewMask;
  }

  /**
   * Returns the exact object passed to bind, which is the ancestor from which every other field
   * was looked up.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. Because attachToParent is false, the null parent is
   * never dereferenced, and the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCameraIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only lets the inflater build layout params for the root. Attaching is a
   * separate step below, so bind always receives the layout root rather than the parent.
   */
  @NonNull
  public static ActivityCameraIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root view; with true it would return the
    // parent, which bind would then wrongly treat as the layout root.
    View root = inflater.inflate(R.layout.activity_camera_id_card, parent, false);
    // When the flag is true the root is added to parent by hand, so parent must not be null in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation itself does not verify the expected ids; all lookups and the missing-view check
    // happen in bind.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate. findViewById searches the root and its
   * descendants, so each id may appear anywhere in that tree.
   */
  @NonNull
  public static ActivityCameraIdCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails it still holds that id, which is
    // how the error message after the block names the missing view.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the error path, and
    // only a run in which all 33 lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.badge;
      // The generic findViewById casts to the declared type at the assignment. A view with this id
      // but of another class therefore throws ClassCastException rather than being reported as
      // missing.
      NotificationBadge badge = rootView.findViewById(id);
      if (badge == null) {
        // Stops at the first absent id; ids later in the order are not checked, so only the
        // earliest missing view is ever reported.
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.documentImage;
      ImageView documentImage = rootView.findViewById(id);
      if (documentImage == null) {
        break missingId;
      }

      id = R.id.done;
      // For example, if both done and flash are absent, the block exits here with id equal to
      // R.id.done, and flash is never searched.
      ConstraintLayout done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.doubleImage;
      ImageView doubleImage = rootView.findViewById(id);
      if (doubleImage == null) {
        break missingId;
      }

      id = R.id.doubleImage1;
      ImageView doubleImage1 = rootView.findViewById(id);
      if (doubleImage1 == null) {
        break missingId;
      }

      id = R.id.doubleImage2;
      ImageView doubleImage2 = rootView.findViewById(id);
      if (doubleImage2 == null) {
        break missingId;
      }

      id = R.id.doubleSide;
      ConstraintLayout doubleSide = rootView.findViewById(id);
      if (doubleSide == null) {
        break missingId;
      }

      id = R.id.doubleSideButton;
      Button doubleSideButton = rootView.findViewById(id);
      if (doubleSideButton == null) {
        break missingId;
      }

      id = R.id.doubleSideSampleLayout;
      ConstraintLayout doubleSideSampleLayout = rootView.findViewById(id);
      if (doubleSideSampleLayout == null) {
        break missingId;
      }

      id = R.id.doubleText;
      TextView doubleText = rootView.findViewById(id);
      if (doubleText == null) {
        break missingId;
      }

      id = R.id.doubleTextExample;
      TextView doubleTextExample = rootView.findViewById(id);
      if (doubleTextExample == null) {
        break missingId;
      }

      id = R.id.doubleTextView;
      TextView doubleTextView = rootView.findViewById(id);
      if (doubleTextView == null) {
        break missingId;
      }

      id = R.id.flash;
      FrameLayout flash = rootView.findViewById(id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.graphicoverlay;
      GraphicOverlay graphicoverlay = rootView.findViewById(id);
      if (graphicoverlay == null) {
        break missingId;
      }

      id = R.id.idCard;
      ConstraintLayout idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.idCardFaces;
      ConstraintLayout idCardFaces = rootView.findViewById(id);
      if (idCardFaces == null) {
        break missingId;
      }

      id = R.id.idCardImage;
      ImageView idCardImage = rootView.findViewById(id);
      if (idCardImage == null) {
        break missingId;
      }

      id = R.id.imgPicture;
      ImageView imgPicture = rootView.findViewById(id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.oneImage;
      ImageView oneImage = rootView.findViewById(id);
      if (oneImage == null) {
        break missingId;
      }

      id = R.id.pictureParent;
      LinearLayout pictureParent = rootView.findViewById(id);
      if (pictureParent == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.singleImage;
      ImageView singleImage = rootView.findViewById(id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.singleSide;
      ConstraintLayout singleSide = rootView.findViewById(id);
      if (singleSide == null) {
        break missingId;
      }

      id = R.id.singleSideButton;
      Button singleSideButton = rootView.findViewById(id);
      if (singleSideButton == null) {
        break missingId;
      }

      id = R.id.singleSideSampleLayout;
      ConstraintLayout singleSideSampleLayout = rootView.findViewById(id);
      if (singleSideSampleLayout == null) {
        break missingId;
      }

      id = R.id.singleText;
      TextView singleText = rootView.findViewById(id);
      if (singleText == null) {
        break missingId;
      }

      id = R.id.singleTextExample;
      TextView singleTextExample = rootView.findViewById(id);
      if (singleTextExample == null) {
        break missingId;
      }

      id = R.id.tabBackButton;
      ImageView tabBackButton = rootView.findViewById(id);
      if (tabBackButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.takePictureCamera;
      ImageView takePictureCamera = rootView.findViewById(id);
      if (takePictureCamera == null) {
        break missingId;
      }

      id = R.id.viewMask;
      // Because the type is plain View, this check fails only when no view with the id exists at
      // all.
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. The cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ActivityCameraIdCardBinding((ConstraintLayout) rootView, badge, constraintLayout,
          divider, documentImage, done, doubleImage, doubleImage1, doubleImage2, doubleSide,
          doubleSideButton, doubleSideSampleLayout, doubleText, doubleTextExample, doubleTextView,
          flash, graphicoverlay, idCard, idCardFaces, idCardImage, imgPicture, oneImage,
          pictureParent, previewView, singleImage, singleSide, singleSideButton,
          singleSideSampleLayout, singleText, singleTextExample, tabBackButton, tabLayout,
          takePictureCamera, viewMask);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended; a missing tabLayout, for instance,
    // produces a message naming the tabLayout id resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
