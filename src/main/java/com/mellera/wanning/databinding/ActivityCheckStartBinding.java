/*
 * Gives typed access to the children of an inflated layout whose root is a ConstraintLayout.
 * inflate() builds the tree and passes its root to bind(). bind() casts the root, then finds ten
 * children by id in alphabetical order, and either constructs the binding or throws, naming the
 * first id not found. The root is stored twice, as rootView and rootLayout, and the fields are
 * final.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellera.wanning.R;

public final class ActivityCheckStartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * In bindings built by bind(), this is the same object as rootView, because both come from
     * casting the view passed in.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout checkStartBack;

    @NonNull
    public final ImageView checkStartBackImg;

    @NonNull
    public final ScrollView checkStartDo;

    @NonNull
    public final LottieAnimationView checkStartLottie;

    /**
     * Kept as a plain View with no cast, so a view of any type carrying check_start_rest is
     * accepted.
     */
    @NonNull
    public final View checkStartRest;

    @NonNull
    public final ConstraintLayout checkStartTips;

    @NonNull
    public final TextView checkStartTipsBai;

    @NonNull
    public final TextView checkStartTipsNumber;

    @NonNull
    public final TextView checkStartTipsTips;

    @NonNull
    public final FrameLayout functionContainerMine;

    /**
     * Stores the arguments without checks. The 1st and 2nd both receive the root in bind(). The
     * remaining ten follow the alphabetical order of their ids.
     */
    public ActivityCheckStartBinding(@NonNull ConstraintLayout constraintLayout,
                                      @NonNull ConstraintLayout constraintLayout2,
                                      @NonNull ConstraintLayout constraintLayout3,
                                      @NonNull ImageView imageView,
                                      @NonNull ScrollView scrollView,
                                      @NonNull LottieAnimationView lottieAnimationView,
                                      @NonNull View view,
                                      @NonNull ConstraintLayout constraintLayout5,
                                      @NonNull TextView textView,
                                      @NonNull TextView textView2,
                                      @NonNull TextView textView3,
                                      @NonNull FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.rootLayout = constraintLayout2;
        this.checkStartBack = constraintLayout3;
        this.checkStartBackImg = imageView;
        this.checkStartDo = scrollView;
        this.checkStartLottie = lottieAnimationView;
        this.checkStartRest = view;
        this.checkStartTips = constraintLayout5;
        this.checkStartTipsBai = textView;
        this.checkStartTipsNumber = textView2;
        this.checkStartTipsTips = textView3;
        this.functionContainerMine = frameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent and no attaching, the root gets no LayoutParams from a ViewGroup and is left
     * for the caller to place.
     */
    @NonNull
    public static ActivityCheckStartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCheckStartBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup viewGroup,
                                                    boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. With attachToParent true, the root is
        // added afterwards, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_check_start, viewGroup, false);
        // The root is added before bind() runs. If a lookup then fails, the exception leaves the
        // root attached to viewGroup.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a view that is not a ConstraintLayout fails at once
     * with a ClassCastException. A found child of an unexpected type also gives a
     * ClassCastException rather than the missing-view message.
     */
    @NonNull
    public static ActivityCheckStartBinding bind(@NonNull View view) {
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // id tracks the lookup in progress, so the exception names the first view found missing. It
        // must be updated before each new lookup.
        int id = R.id.check_start_back;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.check_start_back);
        if (constraintLayout != null) {
            id = R.id.check_start_back_img;
            ImageView imageView = (ImageView) view.findViewById(R.id.check_start_back_img);
            if (imageView != null) {
                id = R.id.check_start_do;
                ScrollView scrollView = (ScrollView) view.findViewById(R.id.check_start_do);
                if (scrollView != null) {
                    id = R.id.check_start_lottie;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.check_start_lottie);
                    if (lottieAnimationView != null) {
                        id = R.id.check_start_rest;
                        View checkStartRest = view.findViewById(R.id.check_start_rest);
                        if (checkStartRest != null) {
                            id = R.id.check_start_tips;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.check_start_tips);
                            if (constraintLayout3 != null) {
                                id = R.id.check_start_tips_bai;
                                TextView textView = (TextView) view.findViewById(R.id.check_start_tips_bai);
                                if (textView != null) {
                                    id = R.id.check_start_tips_number;
                                    TextView textView2 = (TextView) view.findViewById(R.id.check_start_tips_number);
                                    if (textView2 != null) {
                                        id = R.id.check_start_tips_tips;
                                        TextView textView3 = (TextView) view.findViewById(R.id.check_start_tips_tips);
                                        if (textView3 != null) {
                                            id = R.id.function_container_mine;
                                            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.function_container_mine);
                                            if (frameLayout != null) {
                                                // (ConstraintLayout) view repeats the cast already
                                                // held in rootLayout, so the first two arguments are
                                                // the same object.
                                                return new ActivityCheckStartBinding(
                                                        (ConstraintLayout) view,
                                                        rootLayout,
                                                        constraintLayout,
                                                        imageView,
                                                        scrollView,
                                                        lottieAnimationView,
                                                        checkStartRest,
                                                        constraintLayout3,
                                                        textView,
                                                        textView2,
                                                        textView3,
                                                        frameLayout);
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
        // id names the lookup that failed. For example, if the first five children exist but
        // check_start_tips does not, the message names check_start_tips. getResourceName throws
        // Resources.NotFoundException for an id the resources cannot resolve.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
