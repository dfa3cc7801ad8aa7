/*
 * Binds the main_drawer_activity layout, whose root is a DrawerLayout. It exposes the drawer's row
 * layouts, the NavigationView, an ImageView, and the main content as a nested IndexNewBinding. The
 * bind method finds each required view by id in a fixed order and throws on the first one missing.
 * Binding the main content runs the whole IndexNewBinding lookup on that subtree, so one call to
 * bind checks both layouts. The inflate methods read the layout and delegate to bind.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class MainDrawerActivityBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    public final LinearLayout compresspdfNav;

    /**
     * Not found by id: bind casts the root itself, so drawerLayout and getRoot() are the same
     * DrawerLayout.
     */
    public final DrawerLayout drawerLayout;

    public final LinearLayout feedback;

    public final LinearLayout homeNav;

    public final ImageView imageView2;

    public final LinearLayout lockPdf;

    /**
     * Holds the binding built by IndexNewBinding.bind from the view with id mainContent. Its
     * fields, such as navView or seeAll, are reached through it.
     */
    public final IndexNewBinding mainContent;

    public final LinearLayout mergePdf;

    public final NavigationView navViewDrawer;

    public final LinearLayout rateApp;

    public final LinearLayout rotatePdfNav;

    public final LinearLayout shareApp;

    public final LinearLayout splitPdfNav;

    public final LinearLayout unlockPdf;

    /**
     * Only bind calls this private constructor, once every required view and the nested binding
     * have been obtained.
     */
    private MainDrawerActivityBinding(@NonNull final DrawerLayout rootView,
            final LinearLayout compresspdfNav, final DrawerLayout drawerLayout,
            final LinearLayout feedback, final LinearLayout homeNav, final ImageView imageView2,
            final LinearLayout lockPdf, final IndexNewBinding mainContent,
            final LinearLayout mergePdf, final NavigationView navViewDrawer,
            final LinearLayout rateApp, final LinearLayout rotatePdfNav,
            final LinearLayout shareApp, final LinearLayout splitPdfNav,
            final LinearLayout unlockPdf) {
        this.rootView = rootView;
        this.compresspdfNav = compresspdfNav;
        this.drawerLayout = drawerLayout;
        this.feedback = feedback;
        this.homeNav = homeNav;
        this.imageView2 = imageView2;
        this.lockPdf = lockPdf;
        this.mainContent = mainContent;
        this.mergePdf = mergePdf;
        this.navViewDrawer = navViewDrawer;
        this.rateApp = rateApp;
        this.rotatePdfNav = rotatePdfNav;
        this.shareApp = shareApp;
        this.splitPdfNav = splitPdfNav;
        this.unlockPdf = unlockPdf;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDrawerActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDrawerActivityBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates detached; when attachToParent is true the parent must be non-null, or addView
        // throws NullPointerException.
        final View root = inflater.inflate(R.layout.main_drawer_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDrawerActivityBinding bind(@NonNull final View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The block either returns a full binding or breaks with id holding the first missing id.
        missingId: {
            id = R.id.compresspdfNav;
            final LinearLayout compresspdfNav = rootView.findViewById(id);
            if (compresspdfNav == null) {
                break missingId;
            }
            // A root that is not a DrawerLayout throws ClassCastException here, after only
            // compresspdfNav has been looked up.
            final DrawerLayout drawerLayout = (DrawerLayout) rootView;
            id = R.id.feedback;
            final LinearLayout feedback = rootView.findViewById(id);
            if (feedback == null) {
                break missingId;
            }
            id = R.id.homeNav;
            final LinearLayout homeNav = rootView.findViewById(id);
            if (homeNav == null) {
                break missingId;
            }
            id = R.id.imageView2;
            final ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.lockPdf;
            final LinearLayout lockPdf = rootView.findViewById(id);
            if (lockPdf == null) {
                break missingId;
            }
            id = R.id.mainContent;
            // Read as a plain View because it is not stored itself; it is handed to
            // IndexNewBinding.bind.
            final View mainContent = rootView.findViewById(id);
            if (mainContent == null) {
                break missingId;
            }
            // IndexNewBinding.bind casts this view to ConstraintLayout and searches its eighteen
            // children. A gap there throws its own NullPointerException, for example naming
            // seeAll, before mergePdf and the later drawer ids are checked.
            final IndexNewBinding binding_mainContent = IndexNewBinding.bind(mainContent);
            id = R.id.mergePdf;
            final LinearLayout mergePdf = rootView.findViewById(id);
            if (mergePdf == null) {
                break missingId;
            }
            id = R.id.navViewDrawer;
            final NavigationView navViewDrawer = rootView.findViewById(id);
            if (navViewDrawer == null) {
                break missingId;
            }
            id = R.id.rateApp;
            final LinearLayout rateApp = rootView.findViewById(id);
            if (rateApp == null) {
                break missingId;
            }
            id = R.id.rotatePdfNav;
            final LinearLayout rotatePdfNav = rootView.findViewById(id);
            if (rotatePdfNav == null) {
                break missingId;
            }
            id = R.id.shareApp;
            final LinearLayout shareApp = rootView.findViewById(id);
            if (shareApp == null) {
                break missingId;
            }
            id = R.id.splitPdfNav;
            final LinearLayout splitPdfNav = rootView.findViewById(id);
            if (splitPdfNav == null) {
                break missingId;
            }
            id = R.id.unlockPdf;
            final LinearLayout unlockPdf = rootView.findViewById(id);
            if (unlockPdf == null) {
                break missingId;
            }
            // The root is cast to DrawerLayout again for the private rootView field; it is the
            // same object as drawerLayout.
            return new MainDrawerActivityBinding((DrawerLayout) rootView, compresspdfNav,
                    drawerLayout, feedback, homeNav, imageView2, lockPdf, binding_mainContent,
                    mergePdf, navViewDrawer, rateApp, rotatePdfNav, shareApp, splitPdfNav,
                    unlockPdf);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // For example, if rateApp and unlockPdf are both missing, the search stops at
        // R.id.rateApp, and the message names rateApp rather than unlockPdf.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
