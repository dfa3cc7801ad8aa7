/*
 * Binds the loading_bar layout, a ConstraintLayout holding two TextViews and a ProgressBar. Each
 * is exposed as a public field once bind has found all three. The inflate methods read the layout
 * and delegate to bind.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class LoadingBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final TextView convertingMsg;

    public final ProgressBar loadingBar;

    public final TextView progressText;

    private LoadingBarBinding(@NonNull final ConstraintLayout rootView,
            final TextView convertingMsg, final ProgressBar loadingBar,
            final TextView progressText) {
        this.rootView = rootView;
        this.convertingMsg = convertingMsg;
        this.loadingBar = loadingBar;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBarBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates detached and attaches manually afterwards; attachToParent true with a null
        // parent throws NullPointerException at addView.
        final View root = inflater.inflate(R.layout.loading_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBarBinding bind(@NonNull final View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Looks up convertingMsg, then loadingBar, then progressText, and stops at the first one
        // that returns null.
        missingId: {
            id = R.id.convertingMsg;
            final TextView convertingMsg = rootView.findViewById(id);
            if (convertingMsg == null) {
                break missingId;
            }
            id = R.id.loadingBar;
            final ProgressBar loadingBar = rootView.findViewById(id);
            if (loadingBar == null) {
                break missingId;
            }
            id = R.id.progressText;
            final TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }
            // Reached only when all three views exist; the root cast throws ClassCastException if
            // it is not a ConstraintLayout.
            return new LoadingBarBinding((ConstraintLayout) rootView, convertingMsg, loadingBar,
                    progressText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // For example, if only progressText is absent, the first two lookups pass, id ends as
        // R.id.progressText, and the exception message ends in ":id/progressText".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
