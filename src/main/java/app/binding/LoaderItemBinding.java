/*
 * Binds a list row from the list_item_loader layout: a LinearLayout holding an error message, a
 * progress bar and a refresh button. inflate builds the row and passes it to bind. bind looks up
 * the three children by id and throws NullPointerException naming the first one it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.lorbevia.R;

/**
 * All four fields are final and set only in the constructor, so one binding always describes one
 * inflated row.
 */
public final class LoaderItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button refreshButton;

    public LoaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMessage,
            @NonNull ProgressBar progressBar, @NonNull Button refreshButton) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.progressBar = progressBar;
        this.refreshButton = refreshButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoaderItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            // The order is errorMessage, progressBar, refreshButton, and id tracks the current
            // step. A row lacking only refreshButton fails with that id even though the first two
            // were found.
            id = R.id.errorMessage;
            TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.refreshButton;
            Button refreshButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            // The row's top view must be a LinearLayout, or this cast throws ClassCastException.
            return new LoaderItemBinding((LinearLayout) rootView, errorMessage, progressBar,
                    refreshButton);
        }
        // getResourceName throws Resources.NotFoundException for an id the resources do not know;
        // otherwise it yields the full name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LoaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters and the inflater
        // returns the row itself. Only attachToParent true triggers addView, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.list_item_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a row with a missing child may already be
        // attached when the exception is thrown.
        return bind(root);
    }
}
