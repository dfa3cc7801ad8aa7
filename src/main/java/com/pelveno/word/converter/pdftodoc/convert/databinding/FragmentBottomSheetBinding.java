/*
 * Connects the fragment_bottom_sheet layout to typed Java fields, so callers can reach its views
 * without repeated lookups. Either inflate method builds the view tree from the layout resource
 * and hands its root to bind. bind looks up 29 child views by id and passes them, with the root,
 * to the private constructor. Construction goes only through bind, and bind throws on the first id
 * it cannot find, so an instance exists only when every field holds a view. Callers use getRoot
 * for the whole tree and the public fields for single widgets.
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

/**
 * Every reference is final and set once in the constructor, so each inflated copy of the layout
 * needs its own binding.
 */
public final class FragmentBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; bind casts
   * the view it receives to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView compress;

  @NonNull
  public final ImageView compressImage;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView convert;

  @NonNull
  public final ImageView convertImage;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView lockPDF;

  @NonNull
  public final ImageView mergeImage;

  @NonNull
  public final TextView mergePDF;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView open;

  @NonNull
  public final ImageView openImage;

  @NonNull
  public final ImageView openWithImage;

  @NonNull
  public final TextView openWithOther;

  @NonNull
  public final TextView rename;

  @NonNull
  public final ImageView renameImage;

  @NonNull
  public final ImageView rotateImage;

  @NonNull
  public final TextView rotatePDF;

  @NonNull
  public final TextView share;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView size;

  @NonNull
  public final ImageView splitImage;

  @NonNull
  public final TextView splitPDF;

  @NonNull
  public final ImageView unLockImage;

  @NonNull
  public final TextView unlockPDF;

  /**
   * Private, so bind is the only way to build an instance. Arguments are matched by position, and
   * many neighbouring parameters share a type, so swapping two same-typed arguments here or in
   * bind would silently cross two fields.
   */
  private FragmentBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView compress, @NonNull ImageView compressImage,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView convert,
      @NonNull ImageView convertImage, @NonNull TextView delete, @NonNull ImageView deleteImage,
      @NonNull ImageView image, @NonNull ImageView lockImage, @NonNull TextView lockPDF,
      @NonNull ImageView mergeImage, @NonNull TextView mergePDF, @NonNull TextView name,
      @NonNull TextView open, @NonNull ImageView openImage, @NonNull ImageView openWithImage,
      @NonNull TextView openWithOther, @NonNull TextView rename, @NonNull ImageView renameImage,
      @NonNull ImageView rotateImage, @NonNull TextView rotatePDF, @NonNull TextView share,
      @NonNull ImageView shareImage, @NonNull TextView size, @NonNull ImageView splitImage,
      @NonNull TextView splitPDF, @NonNull ImageView unLockImage, @NonNull TextView unlockPDF) {
    this.rootView = rootView;
    this.close = close;
    this.compress = compress;
    this.compressImage = compressImage;
    this.constraintLayout3 = constraintLayout3;
    this.convert = convert;
    this.convertImage = convertImage;
    this.delete = delete;
    this.deleteImage = deleteImage;
    this.image = image;
    this.lockImage = lockImage;
    this.lockPDF = lockPDF;
    this.mergeImage = mergeImage;
    this.mergePDF = mergePDF;
    this.name = name;
    this.open = open;
    this.openImage = openImage;
    this.openWithImage = openWithImage;
    this.openWithOther = openWithOther;
    this.rename = rename;
    this.renameImage = renameImage;
    this.rotateImage = rotateImage;
    this.rotatePDF = rotatePDF;
    this.share = share;
    this.shareImage = shareImage;
    this.size = size;
    this.splitImage = splitImage;
    this.splitPDF = splitPDF;
    this.unLockImage = unLockImage;
    this.unlockPDF = unlockPDF;
  }

  /**
   * Returns the root stored at construction; every public field view lies inside it, because bind
   * found each one by searching this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params derived from
   * a parent; use the three-argument form when the view will go into a known ViewGroup.
   */
  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while a given parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout. It throws NullPointerException naming the
   * first absent id, or ClassCastException if a view or the root has an unexpected class.
   */
  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are missing only the earliest is
      // reported. For example, if close is found but compress is not, id still holds R.id.compress
      // at the break and the message names that resource.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.compress;
      TextView compress = rootView.findViewById(id);
      if (compress == null) {
        break missingId;
      }

      id = R.id.compressImage;
      ImageView compressImage = rootView.findViewById(id);
      if (compressImage == null) {
        break missingId;
      }

      // findViewById is generic over View, so the declared local type chooses the cast; a view
      // with this id but a different class fails here with ClassCastException rather than
      // returning null.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.convert;
      TextView convert = rootView.findViewById(id);
      if (convert == null) {
        break missingId;
      }

      id = R.id.convertImage;
      ImageView convertImage = rootView.findViewById(id);
      if (convertImage == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView lockImage = rootView.findViewById(id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.lockPDF;
      TextView lockPDF = rootView.findViewById(id);
      if (lockPDF == null) {
        break missingId;
      }

      id = R.id.mergeImage;
      ImageView mergeImage = rootView.findViewById(id);
      if (mergeImage == null) {
        break missingId;
      }

      id = R.id.mergePDF;
      TextView mergePDF = rootView.findViewById(id);
      if (mergePDF == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.openImage;
      ImageView openImage = rootView.findViewById(id);
      if (openImage == null) {
        break missingId;
      }

      id = R.id.openWithImage;
      ImageView openWithImage = rootView.findViewById(id);
      if (openWithImage == null) {
        break missingId;
      }

      id = R.id.openWithOther;
      TextView openWithOther = rootView.findViewById(id);
      if (openWithOther == null) {
        break missingId;
      }

      id = R.id.rename;
      TextView rename = rootView.findViewById(id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.renameImage;
      ImageView renameImage = rootView.findViewById(id);
      if (renameImage == null) {
        break missingId;
      }

      id = R.id.rotateImage;
      ImageView rotateImage = rootView.findViewById(id);
      if (rotateImage == null) {
        break missingId;
      }

      id = R.id.rotatePDF;
      TextView rotatePDF = rootView.findViewById(id);
      if (rotatePDF == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.splitImage;
      ImageView splitImage = rootView.findViewById(id);
      if (splitImage == null) {
        break missingId;
      }

      id = R.id.splitPDF;
      TextView splitPDF = rootView.findViewById(id);
      if (splitPDF == null) {
        break missingId;
      }

      id = R.id.unLockImage;
      ImageView unLockImage = rootView.findViewById(id);
      if (unLockImage == null) {
        break missingId;
      }

      id = R.id.unlockPDF;
      TextView unlockPDF = rootView.findViewById(id);
      if (unlockPDF == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the root itself is cast, so a layout whose top
      // element is not a ConstraintLayout fails here even when every child was found.
      return new FragmentBottomSheetBinding((ConstraintLayout) rootView, close, compress,
          compressImage, constraintLayout3, convert, convertImage, delete, deleteImage, image,
          lockImage, lockPDF, mergeImage, mergePDF, name, open, openImage, openWithImage,
          openWithOther, rename, renameImage, rotateImage, rotatePDF, share, shareImage, size,
          splitImage, splitPDF, unLockImage, unlockPDF);
    }
    // id holds the value set just before the break, so getResourceName turns the first failing id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
