/*
 * Binds the dialog_confirmation_sell_item layout into public final fields: a CardView root with
 * cancel and OK buttons, a coin image and two text views. inflate creates the tree, optionally
 * adds it to a parent, and then hands it to bind. bind finds the five children by id in a fixed
 * order and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.lorbevia.R;

public final class SellConfirmDialogBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView ivCoins;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    public SellConfirmDialogBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
            @NonNull Button btnOk, @NonNull ImageView ivCoins,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.ivCoins = ivCoins;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SellConfirmDialogBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            // Lookups go btnCancel, btnOk, ivCoins, tvDescription, tvTitle. For example, a layout
            // without ivCoins passes the first two steps and then fails with that id's name.
            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnOk;
            Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.ivCoins;
            ImageView ivCoins = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoins == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a CardView; a different top view makes this cast throw
            // ClassCastException.
            return new SellConfirmDialogBinding((CardView) rootView, btnCancel, btnOk, ivCoins,
                    tvDescription, tvTitle);
        }
        // The numeric id of the failing step becomes its full resource name in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SellConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent and does not attach, so the root comes back detached
        // and without layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SellConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root and not parent.
        // addView is then called explicitly, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_confirmation_sell_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
