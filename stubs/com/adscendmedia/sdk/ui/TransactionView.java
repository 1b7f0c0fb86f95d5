// Stand-in for the AdscendMedia Android SDK view com.adscendmedia.sdk.ui.TransactionView (not served by any
// registry): a row of the history for a completed offer.
package com.adscendmedia.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.adscendmedia.sdk.rest.model.Transaction;

public class TransactionView extends TextView {

    public TransactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setModel(Transaction transaction) {
        setText(transaction.offerName + "  +" + transaction.currencyAdjustment);
    }
}
