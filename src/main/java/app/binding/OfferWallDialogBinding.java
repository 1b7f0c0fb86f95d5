/*
 * Binds the dialog_choose_offer_wall layout into public final fields. Its CoordinatorLayout root
 * holds a title, a description, a divider, a progress bar, a RecyclerView, an error text and a
 * button. inflate builds the tree and hands it to bind, which looks up the seven children by id in
 * a fixed order and throws a NullPointerException naming the first missing id. The divider field
 * is filled from the id divider1, so the field name and the layout id differ.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.lorbevia.R;

public final class OfferWallDialogBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button btnMissingCoins;

    @NonNull
    public final TextView description;

    /**
     * Typed as plain View, so any view class carrying the divider1 id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rvOfferWalls;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvError;

    public OfferWallDialogBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button btnMissingCoins, @NonNull TextView description,
            @NonNull View divider, @NonNull ProgressBar progress,
            @NonNull RecyclerView rvOfferWalls, @NonNull TextView title,
            @NonNull TextView tvError) {
        this.rootView = rootView;
        this.btnMissingCoins = btnMissingCoins;
        this.description = description;
        this.divider = divider;
        this.progress = progress;
        this.rvOfferWalls = rvOfferWalls;
        this.title = title;
        this.tvError = tvError;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferWallDialogBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            // id is overwritten before each lookup, so the search that returns null decides the
            // reported id. If btnMissingCoins is found but description is not, the message names
            // R.id.description.
            id = R.id.btnMissingCoins;
            Button btnMissingCoins = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnMissingCoins == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The lookup uses divider1 although the field is named divider, so a missing divider
            // is reported under the resource name of divider1.
            id = R.id.divider1;
            // No cast is needed because the field type is View, so this step can fail only by
            // returning null.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rvOfferWalls;
            RecyclerView rvOfferWalls = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvOfferWalls == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new OfferWallDialogBinding((CoordinatorLayout) rootView, btnMissingCoins,
                    description, divider, progress, rvOfferWalls, title, tvError);
        }
        // The failing id is resolved to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OfferWallDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent, when present, only shapes the layout
        // parameters. The addView below does the attaching when asked, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_choose_offer_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
