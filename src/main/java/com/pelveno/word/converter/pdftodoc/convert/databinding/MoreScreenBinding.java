/*
 * Binds the more_screen layout, whose root must be a RelativeLayout, to typed fields for its
 * views. inflate builds the tree and passes the root to bind, which checks every ID and hands the
 * results to the private constructor. Most fields are plain views found by ID. Four IDs instead
 * name included sub-layouts: each is found as a generic View and passed at once to a nested
 * binding's bind. NativeAdLoadForSmallBinding handles two of them, NativeAdLoadBannerBinding the
 * third and HeaderBinding the fourth. A missing top-level view stops binding with a
 * NullPointerException naming its resource, so no partly built screen binding is returned.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class MoreScreenBinding implements ViewBinding {
  /**
   * Set from the root cast in bind; getRoot returns it as the screen's top view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by passing the view with ID adFrameLayoutLoad to NativeAdLoadForSmallBinding.bind, not
   * by a direct cast.
   */
  @NonNull
  public final NativeAdLoadForSmallBinding adFrameLayoutLoad;

  /**
   * Same binding type as adFrameLayoutLoad, but a separate instance built from a separate view,
   * the one with ID adFrameLayoutLoad2.
   */
  @NonNull
  public final NativeAdLoadForSmallBinding adFrameLayoutLoad2;

  /**
   * Built by NativeAdLoadBannerBinding.bind from the view with ID adFrameLayoutLoad3. That view
   * must therefore be a ConstraintLayout holding adFrame, adFrameLayout and
   * shimmerContainerSetting, or binding this whole screen fails.
   */
  @NonNull
  public final NativeAdLoadBannerBinding adFrameLayoutLoad3;

  @NonNull
  public final FrameLayout bannerAdFrame;

  @NonNull
  public final ImageView imageView6;

  /**
   * Built by passing the view with ID include3 to HeaderBinding.bind.
   */
  @NonNull
  public final HeaderBinding include3;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView lockDivider;

  @NonNull
  public final ConstraintLayout lockPdf;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final ConstraintLayout mergePDF;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView pictureDivider;

  @NonNull
  public final ConstraintLayout picturePdf;

  @NonNull
  public final TextView pictureText;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final TextView rotateDivider;

  @NonNull
  public final ConstraintLayout rotatePdf;

  @NonNull
  public final TextView rotateText;

  @NonNull
  public final ImageView scanner;

  @NonNull
  public final TextView scannerDivider;

  @NonNull
  public final ConstraintLayout scannerPdf;

  @NonNull
  public final TextView scannerText;

  @NonNull
  public final ImageView split;

  @NonNull
  public final TextView splitDivider;

  @NonNull
  public final ConstraintLayout splitPdf;

  @NonNull
  public final TextView splitText;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ImageView unlock;

  @NonNull
  public final TextView unlockDivider;

  @NonNull
  public final ConstraintLayout unlockPdf;

  @NonNull
  public final TextView unlockText;

  /**
   * Private, so instances come only from bind. The arguments are stored unchecked, because bind
   * has already rejected any missing view.
   */
  private MoreScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeAdLoadForSmallBinding adFrameLayoutLoad,
      @NonNull NativeAdLoadForSmallBinding adFrameLayoutLoad2,
      @NonNull NativeAdLoadBannerBinding adFrameLayoutLoad3, @NonNull FrameLayout bannerAdFrame,
      @NonNull ImageView imageView6, @NonNull HeaderBinding include3, @NonNull ImageView lock,
      @NonNull TextView lockDivider, @NonNull ConstraintLayout lockPdf, @NonNull TextView lockText,
      @NonNull ConstraintLayout mergePDF, @NonNull ImageView picture,
      @NonNull TextView pictureDivider, @NonNull ConstraintLayout picturePdf,
      @NonNull TextView pictureText, @NonNull ImageView rotate, @NonNull TextView rotateDivider,
      @NonNull ConstraintLayout rotatePdf, @NonNull TextView rotateText,
      @NonNull ImageView scanner, @NonNull TextView scannerDivider,
      @NonNull ConstraintLayout scannerPdf, @NonNull TextView scannerText, @NonNull ImageView split,
      @NonNull TextView splitDivider, @NonNull ConstraintLayout splitPdf,
      @NonNull TextView splitText, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull ImageView unlock, @NonNull TextView unlockDivider,
      @NonNull ConstraintLayout unlockPdf, @NonNull TextView unlockText) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.adFrameLayoutLoad2 = adFrameLayoutLoad2;
    this.adFrameLayoutLoad3 = adFrameLayoutLoad3;
    this.bannerAdFrame = bannerAdFrame;
    this.imageView6 = imageView6;
    this.include3 = include3;
    this.lock = lock;
    this.lockDivider = lockDivider;
    this.lockPdf = lockPdf;
    this.lockText = lockText;
    this.mergePDF = mergePDF;
    this.picture = picture;
    this.pictureDivider = pictureDivider;
    this.picturePdf = picturePdf;
    this.pictureText = pictureText;
    this.rotate = rotate;
    this.rotateDivider = rotateDivider;
    this.rotatePdf = rotatePdf;
    this.rotateText = rotateText;
    this.scanner = scanner;
    this.scannerDivider = scannerDivider;
    this.scannerPdf = scannerPdf;
    this.scannerText = scannerText;
    this.split = split;
    this.splitDivider = splitDivider;
    this.splitPdf = splitPdf;
    this.splitText = splitText;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.unlock = unlock;
    this.unlockDivider = unlockDivider;
    this.unlockPdf = unlockPdf;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() and the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout's RelativeLayout root,
    // which is what bind needs to cast.
    View root = inflater.inflate(R.layout.more_screen, parent, false);
    // Passing true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // IDs are checked in alphabetical order from adFrameLayoutLoad to unlockText. With both
      // lockPdf and splitPdf missing, lockPdf is reported.
      id = R.id.adFrameLayoutLoad;
      // Fetched as a plain View, because its concrete type is left to the nested binding that
      // receives it.
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      // The nested bind runs before adFrameLayoutLoad2 is even looked up, so any exception it
      // raises comes out before later IDs in this method are checked.
      NativeAdLoadForSmallBinding binding_adFrameLayoutLoad = NativeAdLoadForSmallBinding.bind(adFrameLayoutLoad);

      id = R.id.adFrameLayoutLoad2;
      View adFrameLayoutLoad2 = rootView.findViewById(id);
      if (adFrameLayoutLoad2 == null) {
        break missingId;
      }
      NativeAdLoadForSmallBinding binding_adFrameLayoutLoad2 = NativeAdLoadForSmallBinding.bind(adFrameLayoutLoad2);

      id = R.id.adFrameLayoutLoad3;
      View adFrameLayoutLoad3 = rootView.findViewById(id);
      if (adFrameLayoutLoad3 == null) {
        break missingId;
      }
      // NativeAdLoadBannerBinding.bind casts this view to ConstraintLayout and looks up three
      // children inside it. A missing child there throws with that child's ID, not
      // adFrameLayoutLoad3's.
      NativeAdLoadBannerBinding binding_adFrameLayoutLoad3 = NativeAdLoadBannerBinding.bind(adFrameLayoutLoad3);

      id = R.id.bannerAdFrame;
      FrameLayout bannerAdFrame = rootView.findViewById(id);
      if (bannerAdFrame == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      // The view found for include3 is handed to HeaderBinding.bind, the fourth and last nested
      // binding built here.
      HeaderBinding binding_include3 = HeaderBinding.bind(include3);

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lockDivider;
      TextView lockDivider = rootView.findViewById(id);
      if (lockDivider == null) {
        break missingId;
      }

      id = R.id.lockPdf;
      // Each ConstraintLayout found here, like this one, is a distinct field from the TextView and
      // ImageView under the same prefix, and each must exist separately.
      ConstraintLayout lockPdf = rootView.findViewById(id);
      if (lockPdf == null) {
        break missingId;
      }

      id = R.id.lockText;
      TextView lockText = rootView.findViewById(id);
      if (lockText == null) {
        break missingId;
      }

      id = R.id.mergePDF;
      ConstraintLayout mergePDF = rootView.findViewById(id);
      if (mergePDF == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.pictureDivider;
      TextView pictureDivider = rootView.findViewById(id);
      if (pictureDivider == null) {
        break missingId;
      }

      id = R.id.picturePdf;
      ConstraintLayout picturePdf = rootView.findViewById(id);
      if (picturePdf == null) {
        break missingId;
      }

      id = R.id.pictureText;
      TextView pictureText = rootView.findViewById(id);
      if (pictureText == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = rootView.findViewById(id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.rotateDivider;
      TextView rotateDivider = rootView.findViewById(id);
      if (rotateDivider == null) {
        break missingId;
      }

      id = R.id.rotatePdf;
      ConstraintLayout rotatePdf = rootView.findViewById(id);
      if (rotatePdf == null) {
        break missingId;
      }

      id = R.id.rotateText;
      TextView rotateText = rootView.findViewById(id);
      if (rotateText == null) {
        break missingId;
      }

      id = R.id.scanner;
      ImageView scanner = rootView.findViewById(id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.scannerDivider;
      TextView scannerDivider = rootView.findViewById(id);
      if (scannerDivider == null) {
        break missingId;
      }

      id = R.id.scannerPdf;
      ConstraintLayout scannerPdf = rootView.findViewById(id);
      if (scannerPdf == null) {
        break missingId;
      }

      id = R.id.scannerText;
      TextView scannerText = rootView.findViewById(id);
      if (scannerText == null) {
        break missingId;
      }

      id = R.id.split;
      ImageView split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.splitDivider;
      TextView splitDivider = rootView.findViewById(id);
      if (splitDivider == null) {
        break missingId;
      }

      id = R.id.splitPdf;
      ConstraintLayout splitPdf = rootView.findViewById(id);
      if (splitPdf == null) {
        break missingId;
      }

      id = R.id.splitText;
      TextView splitText = rootView.findViewById(id);
      if (splitText == null) {
        break missingId;
      }

      // textView11 and textView12 are looked up by those exact IDs, so renaming them in the layout
      // breaks this binding.
      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.unlock;
      ImageView unlock = rootView.findViewById(id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.unlockDivider;
      TextView unlockDivider = rootView.findViewById(id);
      if (unlockDivider == null) {
        break missingId;
      }

      id = R.id.unlockPdf;
      ConstraintLayout unlockPdf = rootView.findViewById(id);
      if (unlockPdf == null) {
        break missingId;
      }

      id = R.id.unlockText;
      TextView unlockText = rootView.findViewById(id);
      if (unlockText == null) {
        break missingId;
      }

      // Reached only after every lookup and all four nested binds succeed. For those four IDs the
      // nested binding objects are passed, not the raw views.
      return new MoreScreenBinding((RelativeLayout) rootView, binding_adFrameLayoutLoad,
          binding_adFrameLayoutLoad2, binding_adFrameLayoutLoad3, bannerAdFrame, imageView6,
          binding_include3, lock, lockDivider, lockPdf, lockText, mergePDF, picture, pictureDivider,
          picturePdf, pictureText, rotate, rotateDivider, rotatePdf, rotateText, scanner,
          scannerDivider, scannerPdf, scannerText, split, splitDivider, splitPdf, splitText,
          textView11, textView12, unlock, unlockDivider, unlockPdf, unlockText);
    }
    // getResourceName converts the ID of the last failed lookup into its resource name. A failure
    // inside a nested bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a screen binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
