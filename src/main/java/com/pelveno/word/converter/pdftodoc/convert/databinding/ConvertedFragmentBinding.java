/*
 * Binds the converted_fragment layout: a ConstraintLayout root with two ImageViews, a ViewPager, a
 * Material TabLayout and two included layouts, wrapped in NativeAdLoadBannerBinding and
 * HeaderBinding. inflate creates the tree and calls bind. bind walks the children in field order,
 * builds the nested bindings over the included roots, and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ConvertedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested binding for the included ad layout; its children are reached through this object
   * rather than through this root.
   */
  @NonNull
  public final NativeAdLoadBannerBinding adFrameLayoutLoad;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  /**
   * The header binding built over the view whose id is include.
   */
  @NonNull
  public final HeaderBinding include;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private ConvertedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLoadBannerBinding adFrameLayoutLoad, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull HeaderBinding include, @NonNull ViewPager pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.include = include;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return this layout's root, which bind needs; the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.converted_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertedFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adFrameLayoutLoad;
      // Fetched as a plain View because only the included root is needed here. The nested bind
      // resolves that layout's children and may throw for a view missing inside the include,
      // naming that inner id.
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      NativeAdLoadBannerBinding binding_adFrameLayoutLoad = NativeAdLoadBannerBinding.bind(adFrameLayoutLoad);

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.include;
      // Same pattern as the ad layout: a null here breaks with id set to R.id.include; otherwise
      // HeaderBinding.bind runs its own checks.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      HeaderBinding binding_include = HeaderBinding.bind(include);

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Looked up by R.id.tab_layout. This is the last check, so a missing TabLayout is reported
      // only when every earlier view exists.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The two includes are passed as their nested bindings, not as raw views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ConvertedFragmentBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad,
          imageView, imageView3, binding_include, pager, tabLayout);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
