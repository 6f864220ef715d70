/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads inflate the layout and pass its root to bind, which finds the
 * text view by ID and builds the binding.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

public final class KeyComMelleRaWanningJmqwrfb31ActivityCnebfc2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public KeyComMelleRaWanningJmqwrfb31ActivityCnebfc2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeyComMelleRaWanningJmqwrfb31ActivityCnebfc2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyComMelleRaWanningJmqwrfb31ActivityCnebfc2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent only supplies layout params; the view is added next
        // only on request, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.key_com_xn_wifi_wanning_jmqwrfb31_activity_cnebfc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeyComMelleRaWanningJmqwrfb31ActivityCnebfc2Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the shared error path below; a found view
        // returns from inside it.
        missingId: {
            id = R.id.tv_text_rjjlmc;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; another root type throws
            // ClassCastException.
            return new KeyComMelleRaWanningJmqwrfb31ActivityCnebfc2Binding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
