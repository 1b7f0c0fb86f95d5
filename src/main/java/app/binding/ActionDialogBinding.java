/*
 * Holds typed references to the nine views of an action dialog layout: a ConstraintLayout root and
 * eight children such as two action buttons, their container, icons, a title and a description.
 * The static bind method builds it from an already inflated view. It looks up each child by id in
 * a fixed order and passes them all to the constructor, which only stores them. Callers then read
 * the public final fields directly, and getRoot returns the root view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.lorbevia.R;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root through getRoot. Once
 * bind returns, every field refers to a view that was actually found.
 */
public final class ActionDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final LinearLayout actionButtonContainer;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Button secondActionButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView videoIcon;

    /**
     * Stores the given views without checking them. Non-null values that all come from one layout
     * are guaranteed only when the instance comes from bind.
     */
    public ActionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionButton,
            @NonNull LinearLayout actionButtonContainer, @NonNull ImageView close,
            @NonNull TextView description, @NonNull ImageView icon,
            @NonNull Button secondActionButton, @NonNull TextView title,
            @NonNull ImageView videoIcon) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionButtonContainer = actionButtonContainer;
        this.close = close;
        this.description = description;
        this.icon = icon;
        this.secondActionButton = secondActionButton;
        this.title = title;
        this.videoIcon = videoIcon;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The lookups run from actionButton to videoIcon, and a ClassCastException is thrown if a
     * found view has a different type than its field.
     */
    @NonNull
    public static ActionDialogBinding bind(@NonNull View rootView) {
        // Shared by every lookup step, so after an early break it still holds the id of the view
        // that was not found.
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            id = R.id.actionButton;
            TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.actionButtonContainer;
            LinearLayout actionButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionButtonContainer == null) {
                break missingId;
            }

            // Worked case: if actionButton and actionButtonContainer are found but close is not,
            // the break leaves id at R.id.close and the five later lookups never run.
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.secondActionButton;
            Button secondActionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondActionButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.videoIcon;
            ImageView videoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The root itself is cast rather than
            // looked up, so it must be a ConstraintLayout or this throws ClassCastException.
            return new ActionDialogBinding((ConstraintLayout) rootView, actionButton,
                    actionButtonContainer, close, description, icon, secondActionButton, title,
                    videoIcon);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the error
        // identifies the view. It throws Resources.NotFoundException if the id is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
