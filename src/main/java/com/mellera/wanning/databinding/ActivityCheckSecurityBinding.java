/*
 * Gives typed access to the views of one inflated screen layout, so callers reach each widget
 * through a field rather than a runtime lookup. Both inflate overloads build the view tree and
 * pass its root to bind(). bind() looks up 34 required children by id in a fixed order, wraps the
 * title bar in its own nested binding, and either builds the binding or throws, naming the first
 * missing id. The root ScrollView fills two fields, rootView and scrollView. The fields are final
 * and there is no static state, so a binding never changes once built.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellera.wanning.R;

public final class ActivityCheckSecurityBinding implements ViewBinding {
    /**
     * Returned by getRoot(). For bindings built by bind(), this is the view that was passed in,
     * cast to ScrollView.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * ad_view is the first id bind() checks. A layout without it is reported as missing ad_view,
     * whatever else it also lacks.
     */
    @NonNull
    public final FrameLayout adView;

    /**
     * The four ConstraintLayouts are looked up second to fifth. All four must be found before
     * bind() casts the root to ScrollView.
     */
    @NonNull
    public final ConstraintLayout clRubNet;

    @NonNull
    public final ConstraintLayout clSignalEnhance;

    @NonNull
    public final ConstraintLayout clSpeedTest;

    @NonNull
    public final ConstraintLayout clWifiGuard;

    /**
     * This view is not found by id. bind() fills it with the root itself, so in bindings built
     * there it is the same object as rootView.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * ivFifthLoad is declared, passed and looked up before ivFirstLoad because the members follow
     * the alphabetical order of their ids, not the numbering in their names.
     */
    @NonNull
    public final ImageView ivFifthLoad;

    /**
     * The ids of this view and of the fourth, second and third load images come from
     * com.xn.wifi.wanning.R rather than the imported R.
     */
    @NonNull
    public final ImageView ivFirstLoad;

    @NonNull
    public final ImageView ivFourthLoad;

    /**
     * The five icons are looked up one after another, icon1 to icon5. If several are absent, the
     * lowest-numbered one is the id reported.
     */
    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivIcon3;

    @NonNull
    public final ImageView ivIcon4;

    @NonNull
    public final ImageView ivIcon5;

    @NonNull
    public final AppCompatImageView ivProgress;

    @NonNull
    public final ImageView ivSecondLoad;

    @NonNull
    public final ImageView ivThirdLoad;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llFunc;

    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * This field holds a nested binding, not a View. bind() creates it from the view with id
     * title_bar, so that layout's children are reached through this binding's own members.
     */
    @NonNull
    public final IncludeTitleBarBlackBinding titleBar;

    @NonNull
    public final TextView tvCheckClient;

    @NonNull
    public final TextView tvCheckResult;

    @NonNull
    public final TextView tvGuardState;

    @NonNull
    public final TextView tvHardwareOptimazation;

    @NonNull
    public final TextView tvHardwareState;

    @NonNull
    public final TextView tvNetSpeed;

    @NonNull
    public final TextView tvOpenGuard;

    @NonNull
    public final TextView tvRubNetState;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvSignalEnhance;

    @NonNull
    public final TextView tvSignalState;

    @NonNull
    public final TextView tvSpeedTest;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvStartCheck;

    /**
     * Stores each argument as given, with no null or type checks. The parameters follow the field
     * order, so the 1st and 7th are both ScrollViews, and bind() passes the same object for both.
     * The 8th argument is ivFifthLoad and the 9th ivFirstLoad, so swapping two same-typed
     * arguments here would compile but point a field at the wrong widget.
     */
    public ActivityCheckSecurityBinding(@NonNull ScrollView scrollView,
                                         @NonNull FrameLayout frameLayout,
                                         @NonNull ConstraintLayout constraintLayout,
                                         @NonNull ConstraintLayout constraintLayout2,
                                         @NonNull ConstraintLayout constraintLayout3,
                                         @NonNull ConstraintLayout constraintLayout4,
                                         @NonNull ScrollView scrollView2,
                                         @NonNull ImageView imageView,
                                         @NonNull ImageView imageView2,
                                         @NonNull ImageView imageView3,
                                         @NonNull ImageView imageView4,
                                         @NonNull ImageView imageView5,
                                         @NonNull ImageView imageView6,
                                         @NonNull ImageView imageView7,
                                         @NonNull ImageView imageView8,
                                         @NonNull AppCompatImageView appCompatImageView,
                                         @NonNull ImageView imageView9,
                                         @NonNull ImageView imageView10,
                                         @NonNull ImageView imageView11,
                                         @NonNull LinearLayout linearLayout,
                                         @NonNull LottieAnimationView lottieAnimationView,
                                         @NonNull IncludeTitleBarBlackBinding includeTitleBarBlackBinding,
                                         @NonNull TextView textView,
                                         @NonNull TextView textView2,
                                         @NonNull TextView textView3,
                                         @NonNull TextView textView4,
                                         @NonNull TextView textView5,
                                         @NonNull TextView textView6,
                                         @NonNull TextView textView7,
                                         @NonNull TextView textView8,
                                         @NonNull TextView textView9,
                                         @NonNull TextView textView10,
                                         @NonNull TextView textView11,
                                         @NonNull TextView textView12,
                                         @NonNull TextView textView13,
                                         @NonNull TextView textView14) {
        this.rootView = scrollView;
        this.adView = frameLayout;
        this.clRubNet = constraintLayout;
        this.clSignalEnhance = constraintLayout2;
        this.clSpeedTest = constraintLayout3;
        this.clWifiGuard = constraintLayout4;
        this.scrollView = scrollView2;
        this.ivFifthLoad = imageView;
        this.ivFirstLoad = imageView2;
        this.ivFourthLoad = imageView3;
        this.ivIcon1 = imageView4;
        this.ivIcon2 = imageView5;
        this.ivIcon3 = imageView6;
        this.ivIcon4 = imageView7;
        this.ivIcon5 = imageView8;
        this.ivProgress = appCompatImageView;
        this.ivSecondLoad = imageView9;
        this.ivThirdLoad = imageView10;
        this.ivTop = imageView11;
        this.llFunc = linearLayout;
        this.lottieView = lottieAnimationView;
        this.titleBar = includeTitleBarBlackBinding;
        this.tvCheckClient = textView;
        this.tvCheckResult = textView2;
        this.tvGuardState = textView3;
        this.tvHardwareOptimazation = textView4;
        this.tvHardwareState = textView5;
        this.tvNetSpeed = textView6;
        this.tvOpenGuard = textView7;
        this.tvRubNetState = textView8;
        this.tvScore = textView9;
        this.tvSignalEnhance = textView10;
        this.tvSignalState = textView11;
        this.tvSpeedTest = textView12;
        this.tvStart = textView13;
        this.tvStartCheck = textView14;
    }

    /**
     * Returns the ScrollView given first to the constructor. The covariant return type narrows
     * ViewBinding's View, so callers need no cast to use ScrollView methods.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * The parent is null, so the inflater has no ViewGroup to turn the root's layout attributes
     * into LayoutParams. The root is also left unattached, for the caller to place, for example by
     * passing getRoot() to an activity's setContentView.
     */
    @NonNull
    public static ActivityCheckSecurityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup, when given, supplies layout parameters for the inflated root. attachToParent decides whether
     * the root is also added to it. With attachToParent true, viewGroup must be non-null, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityCheckSecurityBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                       @Nullable ViewGroup viewGroup,
                                                       boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. inflate therefore
        // returns the layout's own root rather than viewGroup, which is the view bind() expects.
        View root = layoutInflater.inflate(R.layout.activity_check_security, viewGroup, false);
        // Attaching happens before bind() runs. If a required view is missing, the exception is
        // thrown with the root already added to viewGroup, and it stays there.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes the root of the inflated layout and resolves each required child in turn. findViewById
     * searches view and all of its descendants. The first null ends the nested chain and falls
     * through to the throw at the end. For example, if ad_view and cl_rub_net are found but
     * cl_signal_enhance is not, id is left at R.id.cl_signal_enhance, and the message names that
     * resource.
     */
    @NonNull
    public static ActivityCheckSecurityBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress. Each step assigns it before calling
        // findViewById, so the exception at the end names exactly the first view that came back
        // null. If a new lookup is added without updating id first, the message would name the
        // previous view.
        int id = R.id.ad_view;
        // A found view's type is only checked by the cast. If a view with this id has another
        // type, the result is a ClassCastException, not the missing-view message.
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.ad_view);
        if (frameLayout != null) {
            id = R.id.cl_rub_net;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl_rub_net);
            if (constraintLayout != null) {
                id = R.id.cl_signal_enhance;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.cl_signal_enhance);
                if (constraintLayout2 != null) {
                    id = R.id.cl_speed_test;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.cl_speed_test);
                    if (constraintLayout3 != null) {
                        id = R.id.cl_wifi_guard;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) view.findViewById(R.id.cl_wifi_guard);
                        if (constraintLayout4 != null) {
                            // The root is cast only after the first five lookups, so a root that
                            // is not a ScrollView fails here with a ClassCastException once those
                            // five have been found. The root is not looked up by id, so this step
                            // leaves id unchanged.
                            ScrollView scrollView = (ScrollView) view;
                            id = R.id.iv_fifth_load;
                            ImageView imageView = (ImageView) view.findViewById(R.id.iv_fifth_load);
                            if (imageView != null) {
                                // These ids come from com.xn.wifi.wanning.R, not the imported
                                // com.mellera.wanning.R. findViewById uses only the int value, so
                                // each value must equal the id given to that view in the inflated
                                // layout. Otherwise this lookup returns null and bind() throws
                                // with this id as the missing one.
                                id = com.xn.wifi.wanning.R.id.iv_first_load;
                                ImageView imageView2 = (ImageView) view.findViewById(com.xn.wifi.wanning.R.id.iv_first_load);
                                if (imageView2 != null) {
                                    id = com.xn.wifi.wanning.R.id.iv_fourth_load;
                                    ImageView imageView3 = (ImageView) view.findViewById(com.xn.wifi.wanning.R.id.iv_fourth_load);
                                    if (imageView3 != null) {
                                        id = R.id.iv_icon1;
                                        ImageView imageView4 = (ImageView) view.findViewById(R.id.iv_icon1);
                                        if (imageView4 != null) {
                                            id = R.id.iv_icon2;
                                            // Only the first gap in this order is ever reported.
                                            // If both iv_icon2 and tv_score are absent, the chain
                                            // stops at iv_icon2 and the message names it. tv_score
                                            // would surface only after iv_icon2 is restored.
                                            ImageView imageView5 = (ImageView) view.findViewById(R.id.iv_icon2);
                                            if (imageView5 != null) {
                                                id = R.id.iv_icon3;
                                                ImageView imageView6 = (ImageView) view.findViewById(R.id.iv_icon3);
                                                if (imageView6 != null) {
                                                    id = R.id.iv_icon4;
                                                    ImageView imageView7 = (ImageView) view.findViewById(R.id.iv_icon4);
                                                    if (imageView7 != null) {
                                                        id = R.id.iv_icon5;
                                                        ImageView imageView8 = (ImageView) view.findViewById(R.id.iv_icon5);
                                                        if (imageView8 != null) {
                                                            id = R.id.iv_progress;
                                                            // The cast here is to AppCompatImageView, a narrower
                                                            // type than the other images use. A plain ImageView
                                                            // carrying this id would throw ClassCastException at
                                                            // this line.
                                                            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_progress);
                                                            if (appCompatImageView != null) {
                                                                id = com.xn.wifi.wanning.R.id.iv_second_load;
                                                                ImageView imageView9 = (ImageView) view.findViewById(com.xn.wifi.wanning.R.id.iv_second_load);
                                                                if (imageView9 != null) {
                                                                    id = com.xn.wifi.wanning.R.id.iv_third_load;
                                                                    ImageView imageView10 = (ImageView) view.findViewById(com.xn.wifi.wanning.R.id.iv_third_load);
                                                                    if (imageView10 != null) {
                                                                        id = R.id.iv_top;
                                                                        ImageView imageView11 = (ImageView) view.findViewById(R.id.iv_top);
                                                                        if (imageView11 != null) {
                                                                            id = R.id.ll_func;
                                                                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_func);
                                                                            if (linearLayout != null) {
                                                                                id = com.xn.wifi.wanning.R.id.lottie_view;
                                                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(com.xn.wifi.wanning.R.id.lottie_view);
                                                                                if (lottieAnimationView != null) {
                                                                                    id = R.id.title_bar;
                                                                                    // The title bar is fetched as a plain View because
                                                                                    // only its nested binding is kept. A null result
                                                                                    // here is handled like any other missing view.
                                                                                    View titleBar = view.findViewById(R.id.title_bar);
                                                                                    if (titleBar != null) {
                                                                                        // id still holds R.id.title_bar during this call.
                                                                                        // Any exception from
                                                                                        // IncludeTitleBarBlackBinding.bind passes straight
                                                                                        // out of this method, skipping the message built at
                                                                                        // the end, and the text-view lookups below never
                                                                                        // run.
                                                                                        IncludeTitleBarBlackBinding titleBarBinding = IncludeTitleBarBlackBinding.bind(titleBar);
                                                                                        // The rest of the chain looks up TextViews only,
                                                                                        // still in alphabetical id order and mixing ids from
                                                                                        // both R classes. Each of their values must match
                                                                                        // the inflated layout.
                                                                                        id = com.xn.wifi.wanning.R.id.tv_check_client;
                                                                                        TextView textView = (TextView) view.findViewById(com.xn.wifi.wanning.R.id.tv_check_client);
                                                                                        if (textView != null) {
                                                                                            id = com.xn.wifi.wanning.R.id.tv_check_result;
                                                                                            TextView textView2 = (TextView) view.findViewById(com.xn.wifi.wanning.R.id.tv_check_result);
                                                                                            if (textView2 != null) {
                                                                                                id = com.xn.wifi.wanning.R.id.tv_guard_state;
                                                                                                TextView textView3 = (TextView) view.findViewById(com.xn.wifi.wanning.R.id.tv_guard_state);
                                                                                                if (textView3 != null) {
                                                                                                    id = R.id.tv_hardware_optimazation;
                                                                                                    TextView textView4 = (TextView) view.findViewById(R.id.tv_hardware_optimazation);
                                                                                                    if (textView4 != null) {
                                                                                                        id = R.id.tv_hardware_state;
                                                                                                        TextView textView5 = (TextView) view.findViewById(R.id.tv_hardware_state);
                                                                                                        if (textView5 != null) {
                                                                                                            id = com.xn.wifi.wanning.R.id.tv_net_speed;
                                                                                                            TextView textView6 = (TextView) view.findViewById(com.xn.wifi.wanning.R.id.tv_net_speed);
                                                                                                            if (textView6 != null) {
                                                                                                                id = com.xn.wifi.wanning.R.id.tv_open_guard;
                                                                                                                TextView textView7 = (TextView) view.findViewById(com.xn.wifi.wanning.R.id.tv_open_guard);
                                                                                                                if (textView7 != null) {
                                                                                                                    id = R.id.tv_rub_net_state;
                                                                                                                    TextView textView8 = (TextView) view.findViewById(R.id.tv_rub_net_state);
                                                                                                                    if (textView8 != null) {
                                                                                                                        id = com.xn.wifi.wanning.R.id.tv_score;
                                                                                                                        TextView textView9 = (TextView) view.findViewById(com.xn.wifi.wanning.R.id.tv_score);
                                                                                                                        if (textView9 != null) {
                                                                                                                            id = com.xn.wifi.wanning.R.id.tv_signal_enhance;
                                                                                                                            TextView textView10 = (TextView) view.findViewById(com.xn.wifi.wanning.R.id.tv_signal_enhance);
                                                                                                                            if (textView10 != null) {
                                                                                                                                id = com.xn.wifi.wanning.R.id.tv_signal_state;
                                                                                                                                TextView textView11 = (TextView) view.findViewById(com.xn.wifi.wanning.R.id.tv_signal_state);
                                                                                                                                if (textView11 != null) {
                                                                                                                                    id = com.xn.wifi.wanning.R.id.tv_speed_test;
                                                                                                                                    TextView textView12 = (TextView) view.findViewById(com.xn.wifi.wanning.R.id.tv_speed_test);
                                                                                                                                    if (textView12 != null) {
                                                                                                                                        id = com.xn.wifi.wanning.R.id.tv_start;
                                                                                                                                        TextView textView13 = (TextView) view.findViewById(com.xn.wifi.wanning.R.id.tv_start);
                                                                                                                                        if (textView13 != null) {
                                                                                                                                            // tv_start_check is the final lookup. Nothing is
                                                                                                                                            // constructed before it succeeds, so a caller gets
                                                                                                                                            // either a complete binding or an exception, never a
                                                                                                                                            // partial one.
                                                                                                                                            id = R.id.tv_start_check;
                                                                                                                                            TextView textView14 = (TextView) view.findViewById(R.id.tv_start_check);
                                                                                                                                            if (textView14 != null) {
                                                                                                                                                // Reached only when all 34 lookups returned
                                                                                                                                                // non-null. scrollView is passed as both the 1st and
                                                                                                                                                // 7th argument, which makes rootView and scrollView
                                                                                                                                                // the same object.
                                                                                                                                                return new ActivityCheckSecurityBinding(
                                                                                                                                                        scrollView,
                                                                                                                                                        frameLayout,
                                                                                                                                                        constraintLayout,
                                                                                                                                                        constraintLayout2,
                                                                                                                                                        constraintLayout3,
                                                                                                                                                        constraintLayout4,
                                                                                                                                                        scrollView,
                                                                                                                                                        imageView,
                                                                                                                                                        imageView2,
                                                                                                                                                        imageView3,
                                                                                                                                                        imageView4,
                                                                                                                                                        imageView5,
                                                                                                                                                        imageView6,
                                                                                                                                                        imageView7,
                                                                                                                                                        imageView8,
                                                                                                                                                        appCompatImageView,
                                                                                                                                                        imageView9,
                                                                                                                                                        imageView10,
                                                                                                                                                        imageView11,
                                                                                                                                                        linearLayout,
                                                                                                                                                        lottieAnimationView,
                                                                                                                                                        titleBarBinding,
                                                                                                                                                        textView,
                                                                                                                                                        textView2,
                                                                                                                                                        textView3,
                                                                                                                                                        textView4,
                                                                                                                                                        textView5,
                                                                                                                                                        textView6,
                                                                                                                                                        textView7,
                                                                                                                                                        textView8,
                                                                                                                                                        textView9,
                                                                                                                                                        textView10,
                                                                                                                                                        textView11,
                                                                                                                                                        textView12,
                                                                                                                                                        textView13,
                                                                                                                                                        textView14);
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
        // Reached only when some lookup returned null. getResourceName turns id into a full
        // "package:type/name" string for the message. For an id these resources do not know, it
        // throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
