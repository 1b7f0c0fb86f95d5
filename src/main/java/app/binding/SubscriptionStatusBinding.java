/*
 * Binds a subscription status layout whose root ConstraintLayout holds a resubscribe button and
 * six text views. bind looks up the children by id in a fixed order and throws a
 * NullPointerException naming the first id with no view; otherwise it builds the binding. The root
 * is stored twice, as rootView and as layout, so both fields always refer to the same
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.lorbevia.R;

public final class SubscriptionStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnResubscribe;

    /**
     * The same object as rootView, filled from the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView labelNextCharge;

    @NonNull
    public final TextView labelStatus;

    @NonNull
    public final TextView tvNextCharge;

    @NonNull
    public final TextView tvRejectSubscription;

    @NonNull
    public final TextView tvStatusDescription;

    @NonNull
    public final TextView tvSubscriptionState;

    public SubscriptionStatusBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnResubscribe,
            @NonNull ConstraintLayout layout,
            @NonNull TextView labelNextCharge,
            @NonNull TextView labelStatus,
            @NonNull TextView tvNextCharge,
            @NonNull TextView tvRejectSubscription,
            @NonNull TextView tvStatusDescription,
            @NonNull TextView tvSubscriptionState) {
        this.rootView = rootView;
        this.btnResubscribe = btnResubscribe;
        this.layout = layout;
        this.labelNextCharge = labelNextCharge;
        this.labelStatus = labelStatus;
        this.tvNextCharge = tvNextCharge;
        this.tvRejectSubscription = tvRejectSubscription;
        this.tvStatusDescription = tvStatusDescription;
        this.tvSubscriptionState = tvSubscriptionState;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionStatusBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            // The first lookup; if it returns null, id is R.id.btnResubscribe and nothing else is
            // searched.
            id = R.id.btnResubscribe;
            Button btnResubscribe = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnResubscribe == null) {
                break missingId;
            }

            // Taken from the root instead of looked up, so this step cannot return null and leaves
            // id unchanged. A later missing view still reports its own id. If the root is not a
            // ConstraintLayout, this cast throws ClassCastException before labelNextCharge is
            // searched.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // Worked case: when btnResubscribe is present but labelNextCharge is absent, id holds
            // R.id.labelNextCharge at the break and the message carries that resource name.
            id = R.id.labelNextCharge;
            TextView labelNextCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelNextCharge == null) {
                break missingId;
            }

            id = R.id.labelStatus;
            TextView labelStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelStatus == null) {
                break missingId;
            }

            id = R.id.tvNextCharge;
            TextView tvNextCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNextCharge == null) {
                break missingId;
            }

            id = R.id.tvRejectSubscription;
            TextView tvRejectSubscription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRejectSubscription == null) {
                break missingId;
            }

            id = R.id.tvStatusDescription;
            TextView tvStatusDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatusDescription == null) {
                break missingId;
            }

            id = R.id.tvSubscriptionState;
            TextView tvSubscriptionState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionState == null) {
                break missingId;
            }

            // The button and all six text views were found; the root is cast a second time for
            // rootView.
            return new SubscriptionStatusBinding((ConstraintLayout) rootView, btnResubscribe, layout,
                    labelNextCharge, labelStatus, tvNextCharge, tvRejectSubscription,
                    tvStatusDescription, tvSubscriptionState);
        }
        // Resolves the failing id to its full resource name, so the NullPointerException text
        // names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
