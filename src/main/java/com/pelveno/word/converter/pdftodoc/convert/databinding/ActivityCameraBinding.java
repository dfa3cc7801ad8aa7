/*
 * Holds direct references to the views of the camera screen layout, so each view is looked up once
 * instead of on every use. The inflate overloads build the view tree from
 * R.layout.activity_camera, optionally add it to a parent, and then pass the root to bind. bind
 * looks up the thirty-four child views by ID in the same order as the fields. It stops at the
 * first one that is absent and throws, naming that ID. Only when every lookup succeeds does it
 * call the private constructor, which stores the views in final fields; getRoot returns the root
 * that was passed to bind.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.nex3z.notificationbadge.NotificationBadge;
import com.pelveno.word.converter.pdftodoc.convert.R;
import com.pelveno.word.converter.pdftodoc.convert.camerautils.overlay.GraphicOverlay;

/**
 * An instance cannot change after it is built: every field is final and assigned once in the
 * constructor. A binding therefore always refers to one view tree, and a new inflation needs a new
 * bind call.
 */
public final class ActivityCameraBinding implements ViewBinding {
    /**
     * Unlike the other fields, this holds a nested binding object rather than a View. bind finds
     * the view with this ID and wraps it with NativeAdLoadBannerMediumBinding.bind.
     */
    public final NativeAdLoadBannerMediumBinding adFrameLayoutLoad;
    public final NotificationBadge badge;
    public final ConstraintLayout constraintLayout;
    public final TextView divider;
    public final ImageView documentImage;
    /**
     * Declared as ConstraintLayout, like several other fields; findViewById casts to the declared
     * type, so the view in the layout must be a ConstraintLayout or a subclass.
     */
    public final ConstraintLayout done;
    /**
     * doubleImage, doubleImage1 and doubleImage2 are three separate IDs, and each one is required
     * by bind.
     */
    public final ImageView doubleImage;
    public final ImageView doubleImage1;
    public final ImageView doubleImage2;
    public final ConstraintLayout doubleSide;
    public final Button doubleSideButton;
    public final ConstraintLayout doubleSideSampleLayout;
    public final TextView doubleText;
    public final TextView doubleTextExample;
    public final TextView doubleTextView;
    /**
     * Typed as FrameLayout, so the view with the flash ID must be a FrameLayout or subclass, not
     * just any View.
     */
    public final FrameLayout flash;
    /**
     * GraphicOverlay is a project type from camerautils.overlay; bind only requires that a view
     * with this ID exists and can be cast to that type.
     */
    public final GraphicOverlay graphicoverlay;
    public final ConstraintLayout idCard;
    public final ConstraintLayout idCardFaces;
    public final ImageView idCardImage;
    public final ImageView imgPicture;
    public final ImageView oneImage;
    public final LinearLayout pictureParent;
    /**
     * CameraX PreviewView; bind requires it like every other child, so a layout without it cannot
     * be bound at all.
     */
    public final PreviewView previewView;
    /**
     * Private and exposed only through getRoot, which the ViewBinding interface requires. Its type
     * is ConstraintLayout because bind casts the root view to that type before construction.
     */
    private final ConstraintLayout rootView;
    public final ImageView singleImage;
    public final ConstraintLayout singleSide;
    public final Button singleSideButton;
    public final ConstraintLayout singleSideSampleLayout;
    public final TextView singleText;
    public final TextView singleTextExample;
    public final ImageView tabBackButton;
    public final TabLayout tabLayout;
    public final ImageView takePictureCamera;
    /**
     * Declared as a plain View, so any view class carrying this ID is accepted.
     */
    public final View viewMask;

    /**
     * Private, so instances only come from bind, directly or through inflate, and bind passes no
     * null argument. The argument order must match the call at the end of bind exactly. Many
     * neighbouring parameters share a type (ImageView, ConstraintLayout, TextView), so a swapped
     * pair would still compile but wire fields to the wrong views.
     */
    private ActivityCameraBinding(ConstraintLayout rootView, NativeAdLoadBannerMediumBinding adFrameLayoutLoad, NotificationBadge badge, ConstraintLayout constraintLayout, TextView divider, ImageView documentImage, ConstraintLayout done, ImageView doubleImage, ImageView doubleImage1, ImageView doubleImage2, ConstraintLayout doubleSide, Button doubleSideButton, ConstraintLayout doubleSideSampleLayout, TextView doubleText, TextView doubleTextExample, TextView doubleTextView, FrameLayout flash, GraphicOverlay graphicoverlay, ConstraintLayout idCard, ConstraintLayout idCardFaces, ImageView idCardImage, ImageView imgPicture, ImageView oneImage, LinearLayout pictureParent, PreviewView previewView, ImageView singleImage, ConstraintLayout singleSide, Button singleSideButton, ConstraintLayout singleSideSampleLayout, TextView singleText, TextView singleTextExample, ImageView tabBackButton, TabLayout tabLayout, ImageView takePictureCamera, View viewMask) {
        this.rootView = rootView;
        this.adFrameLayoutLoad = adFrameLayoutLoad;
        this.badge = badge;
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.documentImage = documentImage;
        this.done = done;
        this.doubleImage = doubleImage;
        this.doubleImage1 = doubleImage1;
        this.doubleImage2 = doubleImage2;
        this.doubleSide = doubleSide;
        this.doubleSideButton = doubleSideButton;
        this.doubleSideSampleLayout = doubleSideSampleLayout;
        this.doubleText = doubleText;
        this.doubleTextExample = doubleTextExample;
        this.doubleTextView = doubleTextView;
        this.flash = flash;
        this.graphicoverlay = graphicoverlay;
        this.idCard = idCard;
        this.idCardFaces = idCardFaces;
        this.idCardImage = idCardImage;
        this.imgPicture = imgPicture;
        this.oneImage = oneImage;
        this.pictureParent = pictureParent;
        this.previewView = previewView;
        this.singleImage = singleImage;
        this.singleSide = singleSide;
        this.singleSideButton = singleSideButton;
        this.singleSideSampleLayout = singleSideSampleLayout;
        this.singleText = singleText;
        this.singleTextExample = singleTextExample;
        this.tabBackButton = tabBackButton;
        this.tabLayout = tabLayout;
        this.takePictureCamera = takePictureCamera;
        this.viewMask = viewMask;
    }

    /**
     * Implements ViewBinding so this object can be handled through that interface's root accessor.
     */
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind, not a copy or a fresh inflation.
        return this.rootView;
    }

    /**
     * Overload with no parent: same as inflate(inflater, null, false). The tree gets no parent
     * layout parameters and stays detached.
     */
    public static ActivityCameraBinding inflate(LayoutInflater inflater) {
        // Passing null with false is safe because parent is only used when attachToParent is true.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: if attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException after the layout has already been inflated.
     */
    public static ActivityCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested. LayoutInflater then
        // returns the layout's own root rather than the parent, and uses parent only to build
        // layout parameters. Attaching is done separately below, so bind always receives the
        // layout root.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if bind throws because a view is missing, the
            // root has still been added to parent.
            parent.addView(root);
        }
        // Same validation path as a direct bind call, so inflate and bind fail the same way on a
        // missing view.
        return bind(root);
    }

    /**
     * Checks and collects the child views of an already inflated tree; it can also be called on a
     * root inflated by other code. Each lookup calls findViewById on rootView, which searches
     * rootView and its descendants. The variable i always holds the ID of the most recent lookup.
     * When a check fails, control skips the rest of the nesting and reaches the error path with i
     * naming the first missing view.
     */
    public static ActivityCameraBinding bind(View rootView) {
        // The ID is stored in i before each lookup instead of being passed inline, because i is
        // read after the nested blocks to build the error message.
        int i = R.id.adFrameLayoutLoad;
        View adFrameLayoutLoad = rootView.findViewById(i);
        // Each if guards the rest of the chain, so later lookups are never attempted once one view
        // is missing.
        if (adFrameLayoutLoad != null) {
            // The nested binding is created from the found view before the remaining lookups run,
            // so it is ready by the time the constructor is called.
            NativeAdLoadBannerMediumBinding adFrameLayoutLoadBinding = NativeAdLoadBannerMediumBinding.bind(adFrameLayoutLoad);
            i = R.id.badge;
            // findViewById is generic, so the result is cast to the variable's type at this
            // assignment. If a view with this ID exists but has an unrelated class, a
            // ClassCastException is thrown here instead of the missing-view message.
            NotificationBadge badge = rootView.findViewById(i);
            if (badge != null) {
                i = R.id.constraintLayout;
                ConstraintLayout constraintLayout = rootView.findViewById(i);
                if (constraintLayout != null) {
                    i = R.id.divider;
                    TextView divider = rootView.findViewById(i);
                    if (divider != null) {
                        i = R.id.documentImage;
                        ImageView documentImage = rootView.findViewById(i);
                        if (documentImage != null) {
                            i = R.id.done;
                            ConstraintLayout done = rootView.findViewById(i);
                            if (done != null) {
                                // First of three image lookups with nearly identical names; all
                                // three IDs must be present in the layout.
                                i = R.id.doubleImage;
                                ImageView doubleImage = rootView.findViewById(i);
                                if (doubleImage != null) {
                                    i = R.id.doubleImage1;
                                    ImageView doubleImage1 = rootView.findViewById(i);
                                    if (doubleImage1 != null) {
                                        i = R.id.doubleImage2;
                                        ImageView doubleImage2 = rootView.findViewById(i);
                                        if (doubleImage2 != null) {
                                            i = R.id.doubleSide;
                                            ConstraintLayout doubleSide = rootView.findViewById(i);
                                            if (doubleSide != null) {
                                                i = R.id.doubleSideButton;
                                                Button doubleSideButton = rootView.findViewById(i);
                                                if (doubleSideButton != null) {
                                                    i = R.id.doubleSideSampleLayout;
                                                    ConstraintLayout doubleSideSampleLayout = rootView.findViewById(i);
                                                    if (doubleSideSampleLayout != null) {
                                                        i = R.id.doubleText;
                                                        TextView doubleText = rootView.findViewById(i);
                                                        if (doubleText != null) {
                                                            i = R.id.doubleTextExample;
                                                            TextView doubleTextExample = rootView.findViewById(i);
                                                            if (doubleTextExample != null) {
                                                                i = R.id.doubleTextView;
                                                                TextView doubleTextView = rootView.findViewById(i);
                                                                if (doubleTextView != null) {
                                                                    // Example of a failure: if the layout lacks the
                                                                    // flash view, the fifteen earlier lookups succeed
                                                                    // and this one returns null. i is left equal to
                                                                    // R.id.flash, the if below is skipped, and the
                                                                    // thrown message names the flash ID.
                                                                    i = R.id.flash;
                                                                    FrameLayout flash = rootView.findViewById(i);
                                                                    if (flash != null) {
                                                                        i = R.id.graphicoverlay;
                                                                        GraphicOverlay graphicoverlay = rootView.findViewById(i);
                                                                        if (graphicoverlay != null) {
                                                                            i = R.id.idCard;
                                                                            ConstraintLayout idCard = rootView.findViewById(i);
                                                                            if (idCard != null) {
                                                                                i = R.id.idCardFaces;
                                                                                ConstraintLayout idCardFaces = rootView.findViewById(i);
                                                                                if (idCardFaces != null) {
                                                                                    i = R.id.idCardImage;
                                                                                    ImageView idCardImage = rootView.findViewById(i);
                                                                                    if (idCardImage != null) {
                                                                                        i = R.id.imgPicture;
                                                                                        ImageView imgPicture = rootView.findViewById(i);
                                                                                        if (imgPicture != null) {
                                                                                            i = R.id.oneImage;
                                                                                            ImageView oneImage = rootView.findViewById(i);
                                                                                            if (oneImage != null) {
                                                                                                i = R.id.pictureParent;
                                                                                                LinearLayout pictureParent = rootView.findViewById(i);
                                                                                                if (pictureParent != null) {
                                                                                                    i = R.id.previewView;
                                                                                                    // The camera preview surface must be present; on its
                                                                                                    // own absence, the message names previewView.
                                                                                                    PreviewView previewView = rootView.findViewById(i);
                                                                                                    if (previewView != null) {
                                                                                                        i = R.id.singleImage;
                                                                                                        ImageView singleImage = rootView.findViewById(i);
                                                                                                        if (singleImage != null) {
                                                                                                            i = R.id.singleSide;
                                                                                                            ConstraintLayout singleSide = rootView.findViewById(i);
                                                                                                            if (singleSide != null) {
                                                                                                                i = R.id.singleSideButton;
                                                                                                                Button singleSideButton = rootView.findViewById(i);
                                                                                                                if (singleSideButton != null) {
                                                                                                                    i = R.id.singleSideSampleLayout;
                                                                                                                    ConstraintLayout singleSideSampleLayout = rootView.findViewById(i);
                                                                                                                    if (singleSideSampleLayout != null) {
                                                                                                                        i = R.id.singleText;
                                                                                                                        TextView singleText = rootView.findViewById(i);
                                                                                                                        if (singleText != null) {
                                                                                                                            i = R.id.singleTextExample;
                                                                                                                            TextView singleTextExample = rootView.findViewById(i);
                                                                                                                            if (singleTextExample != null) {
                                                                                                                                i = R.id.tabBackButton;
                                                                                                                                ImageView tabBackButton = rootView.findViewById(i);
                                                                                                                                if (tabBackButton != null) {
                                                                                                                                    i = R.id.tabLayout;
                                                                                                                                    // Typed as the Material TabLayout, so a view with
                                                                                                                                    // this ID of another class would fail with a cast
                                                                                                                                    // error rather than a null.
                                                                                                                                    TabLayout tabLayout = rootView.findViewById(i);
                                                                                                                                    if (tabLayout != null) {
                                                                                                                                        i = R.id.takePictureCamera;
                                                                                                                                        ImageView takePictureCamera = rootView.findViewById(i);
                                                                                                                                        if (takePictureCamera != null) {
                                                                                                                                            i = R.id.viewMask;
                                                                                                                                            // Last lookup in the chain. Because viewMask is
                                                                                                                                            // typed as View, any view class with this ID passes.
                                                                                                                                            View viewMask = rootView.findViewById(i);
                                                                                                                                            if (viewMask != null) {
                                                                                                                                                // Reached only when all thirty-four lookups returned
                                                                                                                                                // non-null. The cast of rootView to ConstraintLayout
                                                                                                                                                // throws ClassCastException if the root has another
                                                                                                                                                // type, for example when bind is called on a view
                                                                                                                                                // from a different layout.
                                                                                                                                                return new ActivityCameraBinding((ConstraintLayout) rootView, adFrameLayoutLoadBinding, badge, constraintLayout, divider, documentImage, done, doubleImage, doubleImage1, doubleImage2, doubleSide, doubleSideButton, doubleSideSampleLayout, doubleText, doubleTextExample, doubleTextView, flash, graphicoverlay, idCard, idCardFaces, idCardImage, imgPicture, oneImage, pictureParent, previewView, singleImage, singleSide, singleSideButton, singleSideSampleLayout, singleText, singleTextExample, tabBackButton, tabLayout, takePictureCamera, viewMask);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when some check failed and its if body was skipped, so i holds the failing ID.
        // getResourceName returns the full package:type/entry form; a missing done view, for
        // instance, gives a name ending in ":id/done".
        String missingId = rootView.getResources().getResourceName(i);
        // Throws instead of returning null, so callers never receive a binding with only some
        // fields filled. The exception type is NullPointerException even though nothing was
        // dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
