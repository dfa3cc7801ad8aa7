/*
 * Binds the internet_dialog layout: five required children, four TextViews and one Lottie
 * animation view, each held in a public field under a ConstraintLayout root. The inflate methods
 * read the layout and call bind, and bind checks each id in turn, throwing on the first one it
 * cannot find.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class InternetDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final TextView dialogText;

    public final LottieAnimationView lottieAnimationView;

    public final TextView oppsText;

    public final TextView privacyText;

    public final TextView yesButton;

    private InternetDialogBinding(@NonNull final ConstraintLayout rootView,
            final TextView dialogText, final LottieAnimationView lottieAnimationView,
            final TextView oppsText, final TextView privacyText, final TextView yesButton) {
        this.rootView = rootView;
        this.dialogText = dialogText;
        this.lottieAnimationView = lottieAnimationView;
        this.oppsText = oppsText;
        this.privacyText = privacyText;
        this.yesButton = yesButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InternetDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InternetDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching and passes the parent only for layout params; if
        // attachToParent is true the parent must not be null.
        final View root = inflater.inflate(R.layout.internet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InternetDialogBinding bind(@NonNull final View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Searches the ids in the order dialogText, lottieAnimationView, oppsText, privacyText,
        // yesButton. That order decides which id is reported when more than one view is missing.
        missingId: {
            id = R.id.dialogText;
            final TextView dialogText = rootView.findViewById(id);
            if (dialogText == null) {
                break missingId;
            }
            id = R.id.lottieAnimationView;
            final LottieAnimationView lottieAnimationView = rootView.findViewById(id);
            if (lottieAnimationView == null) {
                break missingId;
            }
            id = R.id.oppsText;
            final TextView oppsText = rootView.findViewById(id);
            if (oppsText == null) {
                break missingId;
            }
            id = R.id.privacyText;
            final TextView privacyText = rootView.findViewById(id);
            if (privacyText == null) {
                break missingId;
            }
            id = R.id.yesButton;
            final TextView yesButton = rootView.findViewById(id);
            if (yesButton == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException, even when all five children exist.
            return new InternetDialogBinding((ConstraintLayout) rootView, dialogText,
                    lottieAnimationView, oppsText, privacyText, yesButton);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // For example, if oppsText and yesButton are both absent, the loop breaks at oppsText with
        // id set to R.id.oppsText. The message ends in ":id/oppsText", and privacyText and
        // yesButton are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
