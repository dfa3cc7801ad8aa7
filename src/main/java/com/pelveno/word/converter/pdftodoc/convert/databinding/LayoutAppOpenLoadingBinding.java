/*
 * Binds the layout_app_open_loading layout, which exposes no child views, only its
 * ConstraintLayout root through getRoot. Both inflate methods read the layout and then call bind,
 * which only checks the root for null and casts it.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

import java.util.Objects;

public final class LayoutAppOpenLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutAppOpenLoadingBinding(@NonNull final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppOpenLoadingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppOpenLoadingBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.layout_app_open_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppOpenLoadingBinding bind(@NonNull final View rootView) {
        // A null root throws NullPointerException with the message "rootView". No children are
        // looked up, so any set of children binds.
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new LayoutAppOpenLoadingBinding((ConstraintLayout) rootView);
    }
}
