// Stand-in for the AdscendMedia Android SDK view com.adscendmedia.sdk.ui.SurveyView (not served by any registry):
// one cell of the survey grid. Field d is the part that opens the survey when tapped.
package com.adscendmedia.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adscendmedia.sdk.rest.model.Survey;

public class SurveyView extends LinearLayout {
    public TextView d;

    public SurveyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new TextView(context);
        d.setClickable(true);
        addView(d);
    }

    public void setModel(Survey survey) {
        d.setText(survey.clickURL);
    }
}
