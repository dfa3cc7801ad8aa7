/*
 * Binds the list_item layout and exposes its six named children and the root to callers. Callers
 * get an instance by inflating the layout, optionally attaching it to a parent, or by passing an
 * existing row view to bind. The bind method requires every child and reports the first id it
 * cannot find.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final FrameLayout adHolder;

    public final MaterialCardView adHolderCard;

    public final ImageView checkBox;

    public final ImageView divider;

    public final ImageView image;

    /**
     * Not found by id: bind stores the root view itself here, so item and getRoot() return the
     * same ConstraintLayout.
     */
    public final ConstraintLayout item;

    public final TextView name;

    private ListItemBinding(@NonNull final ConstraintLayout rootView, final FrameLayout adHolder,
            final MaterialCardView adHolderCard, final ImageView checkBox, final ImageView divider,
            final ImageView image, final ConstraintLayout item, final TextView name) {
        this.rootView = rootView;
        this.adHolder = adHolder;
        this.adHolderCard = adHolderCard;
        this.checkBox = checkBox;
        this.divider = divider;
        this.image = image;
        this.item = item;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used only to work out layout params; attaching is done separately and
        // needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull final View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The ids are searched in the order adHolder, adHolderCard, checkBox, divider, image,
        // name. The first one that is missing ends the block with id still set to it.
        missingId: {
            id = R.id.adHolder;
            final FrameLayout adHolder = rootView.findViewById(id);
            if (adHolder == null) {
                break missingId;
            }
            id = R.id.adHolderCard;
            final MaterialCardView adHolderCard = rootView.findViewById(id);
            if (adHolderCard == null) {
                break missingId;
            }
            id = R.id.checkBox;
            final ImageView checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.divider;
            final ImageView divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.image;
            final ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            // Casting the root sets no id, so a root that is not a ConstraintLayout throws
            // ClassCastException here, after five lookups and before name is searched.
            final ConstraintLayout item = (ConstraintLayout) rootView;
            id = R.id.name;
            final TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            // Runs only when all six children were found.
            return new ListItemBinding((ConstraintLayout) rootView, adHolder, adHolderCard,
                    checkBox, divider, image, item, name);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // For example, a row with no divider view stops at R.id.divider, and image and name are
        // never checked. The message then ends in ":id/divider".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
