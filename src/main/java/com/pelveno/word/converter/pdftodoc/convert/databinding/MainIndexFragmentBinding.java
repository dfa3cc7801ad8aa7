/*
 * Binds the main_index_fragment layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up every required child by ID and passes them to
 * the private constructor. Because construction goes only through bind, each field of a returned
 * instance refers to a view that was present in the tree. The layout's root must be a ScrollView,
 * and that one root object fills both rootView and scrolling. A missing child ends binding with a
 * NullPointerException naming its resource, so no partly filled binding is returned.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class MainIndexFragmentBinding implements ViewBinding {
  /**
   * Set from the tree's root cast in bind; getRoot exposes it under the ViewBinding contract, and
   * it is the same object as scrolling.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView compressImage;

  @NonNull
  public final TextView compressText;

  @NonNull
  public final ImageView docImage;

  @NonNull
  public final TextView docText;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final ImageView mergeImage;

  @NonNull
  public final TextView mergeText;

  @NonNull
  public final ImageView pdfImage;

  @NonNull
  public final TextView pdfText;

  @NonNull
  public final TextView pdfTool;

  @NonNull
  public final ImageView rotateImage;

  @NonNull
  public final TextView rotateText;

  /**
   * Not found by ID: bind assigns the root itself here, so scrolling and getRoot() are the same
   * view for every instance.
   */
  @NonNull
  public final ScrollView scrolling;

  @NonNull
  public final ImageView splitImage;

  @NonNull
  public final TextView splitText;

  @NonNull
  public final ImageView unlockImage;

  @NonNull
  public final TextView unlockText;

  /**
   * Private, so bind is the only way in; it stores its arguments without checks and relies on bind
   * having already rejected any null.
   */
  private MainIndexFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView compressImage,
      @NonNull TextView compressText, @NonNull ImageView docImage, @NonNull TextView docText,
      @NonNull ImageView lockImage, @NonNull TextView lockText, @NonNull ImageView mergeImage,
      @NonNull TextView mergeText, @NonNull ImageView pdfImage, @NonNull TextView pdfText,
      @NonNull TextView pdfTool, @NonNull ImageView rotateImage, @NonNull TextView rotateText,
      @NonNull ScrollView scrolling, @NonNull ImageView splitImage, @NonNull TextView splitText,
      @NonNull ImageView unlockImage, @NonNull TextView unlockText) {
    this.rootView = rootView;
    this.compressImage = compressImage;
    this.compressText = compressText;
    this.docImage = docImage;
    this.docText = docText;
    this.lockImage = lockImage;
    this.lockText = lockText;
    this.mergeImage = mergeImage;
    this.mergeText = mergeText;
    this.pdfImage = pdfImage;
    this.pdfText = pdfText;
    this.pdfTool = pdfTool;
    this.rotateImage = rotateImage;
    this.rotateText = rotateText;
    this.scrolling = scrolling;
    this.splitImage = splitImage;
    this.splitText = splitText;
    this.unlockImage = unlockImage;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MainIndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater returns the layout's own root rather than the
   * parent, and bind receives that root. When attachToParent is true the root is added with
   * addView, so a null parent then fails with a NullPointerException.
   */
  @NonNull
  public static MainIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here lets the root's width and height attributes resolve against it, even
    // though the root is not attached at this point.
    View root = inflater.inflate(R.layout.main_index_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; findViewById searches rootView itself and all its
   * descendants.
   */
  @NonNull
  public static MainIndexFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // IDs are checked in alphabetical order. If both docText and splitText are missing, docText
      // is reached first and is the one reported.
      id = R.id.compressImage;
      ImageView compressImage = rootView.findViewById(id);
      if (compressImage == null) {
        break missingId;
      }

      id = R.id.compressText;
      TextView compressText = rootView.findViewById(id);
      if (compressText == null) {
        break missingId;
      }

      id = R.id.docImage;
      ImageView docImage = rootView.findViewById(id);
      if (docImage == null) {
        break missingId;
      }

      id = R.id.docText;
      TextView docText = rootView.findViewById(id);
      if (docText == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView lockImage = rootView.findViewById(id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.lockText;
      TextView lockText = rootView.findViewById(id);
      if (lockText == null) {
        break missingId;
      }

      id = R.id.mergeImage;
      ImageView mergeImage = rootView.findViewById(id);
      if (mergeImage == null) {
        break missingId;
      }

      id = R.id.mergeText;
      TextView mergeText = rootView.findViewById(id);
      if (mergeText == null) {
        break missingId;
      }

      id = R.id.pdfImage;
      ImageView pdfImage = rootView.findViewById(id);
      if (pdfImage == null) {
        break missingId;
      }

      id = R.id.pdfText;
      TextView pdfText = rootView.findViewById(id);
      if (pdfText == null) {
        break missingId;
      }

      id = R.id.pdfTool;
      TextView pdfTool = rootView.findViewById(id);
      if (pdfTool == null) {
        break missingId;
      }

      id = R.id.rotateImage;
      ImageView rotateImage = rootView.findViewById(id);
      if (rotateImage == null) {
        break missingId;
      }

      id = R.id.rotateText;
      TextView rotateText = rootView.findViewById(id);
      if (rotateText == null) {
        break missingId;
      }

      // The root is cast instead of searched, so there is no null check and id still holds
      // rotateText's. A root that is not a ScrollView fails here with a ClassCastException rather
      // than the missing-view message.
      ScrollView scrolling = (ScrollView) rootView;

      id = R.id.splitImage;
      ImageView splitImage = rootView.findViewById(id);
      if (splitImage == null) {
        break missingId;
      }

      id = R.id.splitText;
      TextView splitText = rootView.findViewById(id);
      if (splitText == null) {
        break missingId;
      }

      id = R.id.unlockImage;
      ImageView unlockImage = rootView.findViewById(id);
      if (unlockImage == null) {
        break missingId;
      }

      id = R.id.unlockText;
      TextView unlockText = rootView.findViewById(id);
      if (unlockText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; casting the root again for rootView
      // yields the same object already stored as scrolling.
      return new MainIndexFragmentBinding((ScrollView) rootView, compressImage, compressText,
          docImage, docText, lockImage, lockText, mergeImage, mergeText, pdfImage, pdfText, pdfTool,
          rotateImage, rotateText, scrolling, splitImage, splitText, unlockImage, unlockText);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, which ends in
    // id/ followed by the view's ID, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
