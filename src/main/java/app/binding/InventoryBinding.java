/*
 * Gathers twelve references from an inventory screen whose root is a SwipeRefreshLayout. They
 * cover an error button, text and group, a progress bar, the item RecyclerView, an EditText, three
 * ViewStubs and two more text views. bind looks up the children by id in a fixed order and stops
 * at the first missing one with a NullPointerException that names it. It then builds the binding
 * with the root stored twice, as rootView and as swipeRefresh. The three ViewStub fields refer to
 * the stubs themselves, not to any layout inflated from them later.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.lorbevia.R;

public final class InventoryBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final Button btnErrorRefresh;

    @NonNull
    public final EditText etTradeUrl;

    /**
     * A ConstraintLayout Group is a helper that applies visibility to the views it references
     * together; it does not contain them.
     */
    @NonNull
    public final Group groupError;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rvInventory;

    /**
     * A ViewStub is replaced in the hierarchy when it inflates, so this reference keeps pointing
     * at the stub object and not at the inflated content.
     */
    @NonNull
    public final ViewStub stubEmptyInventory;

    @NonNull
    public final ViewStub stubEnterTradeUrl;

    @NonNull
    public final ViewStub stubNoTradeUrl;

    /**
     * Always the same object as rootView, since bind fills it from the root instead of an id
     * lookup.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvSteamUnavailable;

    public InventoryBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnErrorRefresh,
            @NonNull EditText etTradeUrl, @NonNull Group groupError, @NonNull ProgressBar progress,
            @NonNull RecyclerView rvInventory, @NonNull ViewStub stubEmptyInventory,
            @NonNull ViewStub stubEnterTradeUrl, @NonNull ViewStub stubNoTradeUrl,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvError,
            @NonNull TextView tvSteamUnavailable) {
        this.rootView = rootView;
        this.btnErrorRefresh = btnErrorRefresh;
        this.etTradeUrl = etTradeUrl;
        this.groupError = groupError;
        this.progress = progress;
        this.rvInventory = rvInventory;
        this.stubEmptyInventory = stubEmptyInventory;
        this.stubEnterTradeUrl = stubEnterTradeUrl;
        this.stubNoTradeUrl = stubNoTradeUrl;
        this.swipeRefresh = swipeRefresh;
        this.tvError = tvError;
        this.tvSteamUnavailable = tvSteamUnavailable;
    }

    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InventoryBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block but assigned only inside it, after every earlier
        // lookup has succeeded.
        SwipeRefreshLayout swipeRefresh;

        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            // Lookups go in the order of the fields, and id is overwritten before each one. If the
            // first four succeed and rvInventory is absent, the exception names R.id.rvInventory
            // and the stubs are never searched.
            id = R.id.btnErrorRefresh;
            Button btnErrorRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnErrorRefresh == null) {
                break missingId;
            }

            id = R.id.etTradeUrl;
            EditText etTradeUrl = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etTradeUrl == null) {
                break missingId;
            }

            id = R.id.groupError;
            Group groupError = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupError == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rvInventory;
            RecyclerView rvInventory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvInventory == null) {
                break missingId;
            }

            // A ViewStub is removed from the tree when it inflates. Unless another view carries
            // the same id, this lookup finds it only before that happens, and otherwise the null
            // result breaks out naming the stub's id.
            id = R.id.stubEmptyInventory;
            ViewStub stubEmptyInventory = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (stubEmptyInventory == null) {
                break missingId;
            }

            id = R.id.stubEnterTradeUrl;
            ViewStub stubEnterTradeUrl = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (stubEnterTradeUrl == null) {
                break missingId;
            }

            id = R.id.stubNoTradeUrl;
            ViewStub stubNoTradeUrl = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (stubNoTradeUrl == null) {
                break missingId;
            }

            // The root doubles as swipeRefresh. This step does not touch id, so a later failure
            // still reports the id of the lookup that failed. A non-SwipeRefreshLayout root throws
            // ClassCastException here.
            swipeRefresh = (SwipeRefreshLayout) rootView;

            id = R.id.tvError;
            TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvSteamUnavailable;
            TextView tvSteamUnavailable = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSteamUnavailable == null) {
                break missingId;
            }

            // The root is cast again for rootView, so both root fields end up referring to the
            // same SwipeRefreshLayout.
            return new InventoryBinding((SwipeRefreshLayout) rootView, btnErrorRefresh, etTradeUrl,
                    groupError, progress, rvInventory, stubEmptyInventory, stubEnterTradeUrl,
                    stubNoTradeUrl, swipeRefresh, tvError, tvSteamUnavailable);
        }
        // Converts the failing id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
