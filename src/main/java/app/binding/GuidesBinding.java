/*
 * Binds a ConstraintLayout root holding a header TextView and a RecyclerView into one object with
 * public final fields. bind takes an already inflated root, looks up guideMenuHeader and then
 * guidesRv by id, and throws NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.lorbevia.R;

public final class GuidesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView guideMenuHeader;

    @NonNull
    public final RecyclerView guidesRv;

    public GuidesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guideMenuHeader,
            @NonNull RecyclerView guidesRv) {
        this.rootView = rootView;
        this.guideMenuHeader = guideMenuHeader;
        this.guidesRv = guidesRv;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuidesBinding bind(@NonNull View rootView) {
        // Holds the id of the step in progress, so the code after the labelled block knows which
        // view was absent.
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            id = R.id.guideMenuHeader;
            TextView guideMenuHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideMenuHeader == null) {
                break missingId;
            }

            // Worked case: if the header is found but this lookup returns null, id is
            // R.id.guidesRv at the break and the message carries that resource name.
            id = R.id.guidesRv;
            RecyclerView guidesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (guidesRv == null) {
                break missingId;
            }

            // Because rootView is cast rather than looked up, the layout's top view must be a
            // ConstraintLayout or this throws ClassCastException.
            return new GuidesBinding((ConstraintLayout) rootView, guideMenuHeader, guidesRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
