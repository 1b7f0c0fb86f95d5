/*
 * Binds a layout whose ScrollView root contains a ConstraintLayout, a subscribe button and five
 * text views, exposing each as a public final field. bind takes an already inflated root, looks up
 * the seven children by id in a fixed order, and throws a NullPointerException naming the first id
 * that yields no view. Because the root is cast rather than looked up, the layout's top view must
 * be a ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.lorbevia.R;

/**
 * Construction goes through bind or the constructor only; every field is final, so the references
 * cannot be swapped afterwards.
 */
public final class PrimeInitialBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button btnSubscribe;

    /**
     * Looked up by its own id rather than taken as the ScrollView's child, so it may sit anywhere
     * beneath the root.
     */
    @NonNull
    public final ConstraintLayout clPrimeInitial;

    @NonNull
    public final TextView tvPrimeBillingDescription;

    @NonNull
    public final TextView tvPrimeCase;

    @NonNull
    public final TextView tvPrimeGiveaway;

    @NonNull
    public final TextView tvPrimeOfferwall;

    @NonNull
    public final TextView tvPrimeReferral;

    public PrimeInitialBinding(@NonNull ScrollView rootView, @NonNull Button btnSubscribe,
            @NonNull ConstraintLayout clPrimeInitial,
            @NonNull TextView tvPrimeBillingDescription, @NonNull TextView tvPrimeCase,
            @NonNull TextView tvPrimeGiveaway, @NonNull TextView tvPrimeOfferwall,
            @NonNull TextView tvPrimeReferral) {
        this.rootView = rootView;
        this.btnSubscribe = btnSubscribe;
        this.clPrimeInitial = clPrimeInitial;
        this.tvPrimeBillingDescription = tvPrimeBillingDescription;
        this.tvPrimeCase = tvPrimeCase;
        this.tvPrimeGiveaway = tvPrimeGiveaway;
        this.tvPrimeOfferwall = tvPrimeOfferwall;
        this.tvPrimeReferral = tvPrimeReferral;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PrimeInitialBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            // id is overwritten before each search. If btnSubscribe and clPrimeInitial are found
            // but tvPrimeBillingDescription is not, the exception carries the resource name of
            // R.id.tvPrimeBillingDescription and the four later lookups are skipped.
            id = R.id.btnSubscribe;
            Button btnSubscribe = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }

            id = R.id.clPrimeInitial;
            // A view with this id of any class other than ConstraintLayout or a subclass makes
            // this cast throw ClassCastException before the null check.
            ConstraintLayout clPrimeInitial = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPrimeInitial == null) {
                break missingId;
            }

            id = R.id.tvPrimeBillingDescription;
            TextView tvPrimeBillingDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeBillingDescription == null) {
                break missingId;
            }

            id = R.id.tvPrimeCase;
            TextView tvPrimeCase = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeCase == null) {
                break missingId;
            }

            id = R.id.tvPrimeGiveaway;
            TextView tvPrimeGiveaway = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeGiveaway == null) {
                break missingId;
            }

            id = R.id.tvPrimeOfferwall;
            TextView tvPrimeOfferwall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeOfferwall == null) {
                break missingId;
            }

            id = R.id.tvPrimeReferral;
            TextView tvPrimeReferral = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeReferral == null) {
                break missingId;
            }

            // Runs only when all seven lookups have returned views.
            return new PrimeInitialBinding((ScrollView) rootView, btnSubscribe, clPrimeInitial,
                    tvPrimeBillingDescription, tvPrimeCase, tvPrimeGiveaway, tvPrimeOfferwall,
                    tvPrimeReferral);
        }
        // getResourceName gives the full package:type/entry name of the failing id, so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
