/*
 * Binds a ConstraintLayout root holding a ProgressBar, a TextView, an ImageView and a
 * CoinsTextView into public final fields. bind works on an already inflated root. It looks up the
 * four children by id in a fixed order and throws a NullPointerException naming the first id with
 * no view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.lorbevia.R;
import com.lorbevia.components.CoinsTextView;

public final class TicketPassesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBarTicketPasses;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView ticketsBalanceIcon;

    /**
     * The lookup below casts to CoinsTextView, so the view with this id must be of that class or a
     * subclass.
     */
    @NonNull
    public final CoinsTextView tvTicketPassesProgress;

    public TicketPassesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBarTicketPasses, @NonNull TextView textView,
            @NonNull ImageView ticketsBalanceIcon,
            @NonNull CoinsTextView tvTicketPassesProgress) {
        this.rootView = rootView;
        this.progressBarTicketPasses = progressBarTicketPasses;
        this.textView = textView;
        this.ticketsBalanceIcon = ticketsBalanceIcon;
        this.tvTicketPassesProgress = tvTicketPassesProgress;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketPassesBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            // id is updated before each lookup. If progressBarTicketPasses and textView are found
            // but ticketsBalanceIcon is not, the break leaves id at R.id.ticketsBalanceIcon and
            // the message names it.
            id = R.id.progressBarTicketPasses;
            ProgressBar progressBarTicketPasses = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarTicketPasses == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.ticketsBalanceIcon;
            ImageView ticketsBalanceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsBalanceIcon == null) {
                break missingId;
            }

            id = R.id.tvTicketPassesProgress;
            CoinsTextView tvTicketPassesProgress = (CoinsTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTicketPassesProgress == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
            return new TicketPassesBinding((ConstraintLayout) rootView, progressBarTicketPasses,
                    textView, ticketsBalanceIcon, tvTicketPassesProgress);
        }
        // The failing id is resolved to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
