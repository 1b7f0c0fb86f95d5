/*
 * Binds the dialog_buy_skin layout into one object of public final fields: a CardView root with
 * buy and cancel buttons, an image, a progress bar and four text views. inflate creates the view
 * tree and hands it to bind. bind finds each child by id in a fixed order and throws
 * NullPointerException naming the first one missing. The single-argument inflate returns a tree
 * with no parent, so the caller attaches getRoot wherever it is needed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.lorbevia.R;

/**
 * Every field is final and assigned once in the constructor, so a binding always points at the
 * views of the one tree it was built from.
 */
public final class BuySkinDialogBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Button btnBuy;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ImageView ivSkin;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvSkinName;

    @NonNull
    public final TextView tvSkinPrice;

    @NonNull
    public final TextView tvTitle;

    public BuySkinDialogBinding(@NonNull CardView rootView, @NonNull Button btnBuy,
            @NonNull Button btnCancel, @NonNull ImageView ivSkin,
            @NonNull ProgressBar progress, @NonNull TextView tvDescription,
            @NonNull TextView tvSkinName, @NonNull TextView tvSkinPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnCancel = btnCancel;
        this.ivSkin = ivSkin;
        this.progress = progress;
        this.tvDescription = tvDescription;
        this.tvSkinName = tvSkinName;
        this.tvSkinPrice = tvSkinPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BuySkinDialogBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            id = R.id.btnBuy;
            Button btnBuy = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.ivSkin;
            ImageView ivSkin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSkin == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvSkinName;
            TextView tvSkinName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSkinName == null) {
                break missingId;
            }

            id = R.id.tvSkinPrice;
            TextView tvSkinPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSkinPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a CardView; any other root type makes this cast throw
            // ClassCastException.
            return new BuySkinDialogBinding((CardView) rootView, btnBuy, btnCancel, ivSkin, progress,
                    tvDescription, tvSkinName, tvSkinPrice, tvTitle);
        }
        // The failing id is turned into its full resource name so the NullPointerException text
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BuySkinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false. On this path the overload below never
        // touches parent, and the returned tree gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuySkinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attaching, so the inflater returns this layout's
        // root rather than parent. A given parent only supplies layout parameters, and the addView
        // below does the attaching. With attachToParent true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_buy_skin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child still throws after the root has already
        // been added to parent.
        return bind(root);
    }
}
