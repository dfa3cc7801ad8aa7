/*
 * Collects the views of the activity_lock_unlock layout into final fields of one object: two
 * password fields with their hide icons and labels, a PDFView, a convert Button, and four included
 * sub-layouts. inflate builds the tree and delegates to bind. bind looks up all nineteen IDs in
 * alphabetical order and wraps each included layout in its own binding. If any lookup fails, the
 * whole bind fails, so a caller never receives a partly filled instance.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ActivityLockUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdLoadBannerBinding adFrameLayoutLoad;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout bannerAdFrame;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final ImageView confirmPasswordHide;

  @NonNull
  public final ConstraintLayout confirmPasswordLayout;

  @NonNull
  public final TextView confirmPasswordText;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Button convert;

  /**
   * Nested binding for an included file-picker layout. Its inner views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final FileSelectorLayoutBinding fileSelectorLayout;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView imageView5;

  /**
   * Nested binding for the included loading-bar layout. Showing or hiding it is left to the
   * callers of this class.
   */
  @NonNull
  public final LoadingBarBinding loadingBarLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordHide;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextView passwordText;

  /**
   * The view type comes from the barteksc PDF viewer library, so the layout must declare this ID
   * as that exact class or a subclass of it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView unlockText;

  private ActivityLockUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLoadBannerBinding adFrameLayoutLoad, @NonNull ImageView background,
      @NonNull FrameLayout bannerAdFrame, @NonNull EditText confirmPassword,
      @NonNull ImageView confirmPasswordHide, @NonNull ConstraintLayout confirmPasswordLayout,
      @NonNull TextView confirmPasswordText, @NonNull ConstraintLayout constraintLayout2,
      @NonNull Button convert, @NonNull FileSelectorLayoutBinding fileSelectorLayout,
      @NonNull HeaderBinding header, @NonNull ImageView imageView5,
      @NonNull LoadingBarBinding loadingBarLayout, @NonNull EditText password,
      @NonNull ImageView passwordHide, @NonNull ConstraintLayout passwordLayout,
      @NonNull TextView passwordText, @NonNull PDFView pdfView, @NonNull TextView unlockText) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.background = background;
    this.bannerAdFrame = bannerAdFrame;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordHide = confirmPasswordHide;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordText = confirmPasswordText;
    this.constraintLayout2 = constraintLayout2;
    this.convert = convert;
    this.fileSelectorLayout = fileSelectorLayout;
    this.header = header;
    this.imageView5 = imageView5;
    this.loadingBarLayout = loadingBarLayout;
    this.password = password;
    this.passwordHide = passwordHide;
    this.passwordLayout = passwordLayout;
    this.passwordText = passwordText;
    this.pdfView = pdfView;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no parent. The inflated tree is returned detached, and the
    // caller is expected to set it as the screen content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // without adding it. Adding happens below, which requires a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.activity_lock_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockUnlockBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in "id" for the error message.
    int id;
    missingId: {
      id = R.id.adFrameLayoutLoad;
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad != null) {
        // Included layouts are bound as soon as they are found. A missing child inside one makes
        // its own bind throw before any later ID here is checked.
        NativeAdLoadBannerBinding binding_adFrameLayoutLoad = NativeAdLoadBannerBinding.bind(adFrameLayoutLoad);
        id = R.id.background;
        // findViewById is generic, so the cast to ImageView happens at this assignment. A view
        // with this ID but a different class throws a ClassCastException here, not a
        // NullPointerException.
        ImageView background = rootView.findViewById(id);
        if (background == null) {
          break missingId;
        }

        id = R.id.bannerAdFrame;
        FrameLayout bannerAdFrame = rootView.findViewById(id);
        if (bannerAdFrame == null) {
          break missingId;
        }

        id = R.id.confirmPassword;
        EditText confirmPassword = rootView.findViewById(id);
        if (confirmPassword == null) {
          break missingId;
        }

        id = R.id.confirmPasswordHide;
        ImageView confirmPasswordHide = rootView.findViewById(id);
        if (confirmPasswordHide == null) {
          break missingId;
        }

        id = R.id.confirmPasswordLayout;
        ConstraintLayout confirmPasswordLayout = rootView.findViewById(id);
        if (confirmPasswordLayout == null) {
          break missingId;
        }

        id = R.id.confirmPasswordText;
        TextView confirmPasswordText = rootView.findViewById(id);
        if (confirmPasswordText == null) {
          break missingId;
        }

        id = R.id.constraintLayout2;
        ConstraintLayout constraintLayout2 = rootView.findViewById(id);
        if (constraintLayout2 == null) {
          break missingId;
        }

        id = R.id.convert;
        // This lookup assumes convert is a Button in this layout. Other screens may give the same
        // ID to a different view class.
        Button convert = rootView.findViewById(id);
        if (convert == null) {
          break missingId;
        }

        id = R.id.fileSelectorLayout;
        // The null check must come before the nested bind, because that bind would fail on a null
        // root instead of producing the missing-ID message.
        View fileSelectorLayout = rootView.findViewById(id);
        if (fileSelectorLayout == null) {
          break missingId;
        }
        FileSelectorLayoutBinding binding_fileSelectorLayout = FileSelectorLayoutBinding.bind(fileSelectorLayout);

        id = R.id.header;
        View header = rootView.findViewById(id);
        if (header == null) {
          break missingId;
        }
        HeaderBinding binding_header = HeaderBinding.bind(header);

        id = R.id.imageView5;
        ImageView imageView5 = rootView.findViewById(id);
        if (imageView5 == null) {
          break missingId;
        }

        id = R.id.loadingBarLayout;
        View loadingBarLayout = rootView.findViewById(id);
        if (loadingBarLayout == null) {
          break missingId;
        }
        LoadingBarBinding binding_loadingBarLayout = LoadingBarBinding.bind(loadingBarLayout);

        // The two EditTexts are only handed back as views. Reading the text or comparing password
        // with confirmPassword is left to the callers.
        id = R.id.password;
        EditText password = rootView.findViewById(id);
        if (password == null) {
          break missingId;
        }

        id = R.id.passwordHide;
        ImageView passwordHide = rootView.findViewById(id);
        if (passwordHide == null) {
          break missingId;
        }

        id = R.id.passwordLayout;
        ConstraintLayout passwordLayout = rootView.findViewById(id);
        if (passwordLayout == null) {
          break missingId;
        }

        id = R.id.passwordText;
        TextView passwordText = rootView.findViewById(id);
        if (passwordText == null) {
          break missingId;
        }

        id = R.id.pdfView;
        PDFView pdfView = rootView.findViewById(id);
        if (pdfView == null) {
          break missingId;
        }

        id = R.id.unlockText;
        TextView unlockText = rootView.findViewById(id);
        if (unlockText == null) {
          break missingId;
        }

        // The root is cast to ConstraintLayout, which is also the type getRoot declares. A
        // different root type fails here with a ClassCastException.
        return new ActivityLockUnlockBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad,
            background, bannerAdFrame, confirmPassword, confirmPasswordHide, confirmPasswordLayout,
            confirmPasswordText, constraintLayout2, convert, binding_fileSelectorLayout,
            binding_header, imageView5, binding_loadingBarLayout, password, passwordHide,
            passwordLayout, passwordText, pdfView, unlockText);
      }
    }
    // The check order decides which ID is reported when several are missing. If both password and
    // unlockText are absent, the message names password, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
