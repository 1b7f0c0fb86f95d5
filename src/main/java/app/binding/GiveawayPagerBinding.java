/*
 * Wraps a layout whose root is itself a ViewPager2, so rootView and pager are the same object.
 * inflate builds the fragment_giveaway_view_pager tree, and bind only checks for null and casts;
 * no child lookups happen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.lorbevia.R;

public final class GiveawayPagerBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 rootView;

    @NonNull
    public final ViewPager2 pager;

    public GiveawayPagerBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @NonNull
    public ViewPager2 getRoot() {
        return rootView;
    }

    @NonNull
    public static GiveawayPagerBinding bind(@NonNull View rootView) {
        // There is no child lookup here that would fail first, so null is rejected explicitly. The
        // cast below throws ClassCastException if the root is not a ViewPager2.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ViewPager2 pager = (ViewPager2) rootView;

        // The same instance fills both fields, so code may use either name for the pager.
        return new GiveawayPagerBinding(pager, pager);
    }

    @NonNull
    public static GiveawayPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_giveaway_view_pager, parent, false);
        // When attaching, parent must be non-null; inflation itself used attachToRoot false, so
        // this addView is the only attaching step.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
