// Stand-in for the AdscendMedia Android SDK class com.adscendmedia.sdk.rest.model.Profile (not served by any
// registry): the answers of the profile questions (indices into the survey's answer arrays, -1 = unanswered),
// and their JSON form, which is the body of the user-profile POST.
package com.adscendmedia.sdk.rest.model;

import android.content.Context;

import com.lorbevia.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class Profile {
    public String email;
    public String gender;
    public Date dob;
    public int countryIndex = -1;
    public int residenceIndex = -1;
    public int ethnicIndex = -1;
    public int hispanicIndex = -1;
    public int highestEducationIndex = -1;
    public int currentEmploymentIndex = -1;
    public int occupationIndex = -1;
    public int preTaxIndex = -1;
    public boolean[] petIndices = new boolean[9];
    public int[] devicesOwnIndex = new int[4];

    public Profile() {
        Arrays.fill(devicesOwnIndex, -1);
    }

    /** The answers as texts of the answer arrays; unanswered questions are left out. */
    public JSONObject getProfileJSON(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("email", email);
            json.put("gender", gender);
            if (dob != null) {
                json.put("dob", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dob));
            }
            putAnswer(json, context, "country", R.array.countries, countryIndex);
            putAnswer(json, context, "residence", R.array.residence_options, residenceIndex);
            putAnswer(json, context, "ethnicity", R.array.ethnicityOptions, ethnicIndex);
            putAnswer(json, context, "hispanic", R.array.hispanicOptions, hispanicIndex);
            putAnswer(json, context, "education", R.array.educationOptions, highestEducationIndex);
            putAnswer(json, context, "employment", R.array.employmentOptions, currentEmploymentIndex);
            putAnswer(json, context, "occupation", R.array.occupationOptions, occupationIndex);
            putAnswer(json, context, "pre_tax_income", R.array.preTaxOptions, preTaxIndex);
            String[] pets = context.getResources().getStringArray(R.array.pets);
            JSONArray petsJson = new JSONArray();
            for (int i = 0; i < petIndices.length; i++) {
                if (petIndices[i]) petsJson.put(pets[i]);
            }
            json.put("pets", petsJson);
            String[] devices = context.getResources().getStringArray(R.array.deviceOptions);
            JSONArray devicesJson = new JSONArray();
            for (int index : devicesOwnIndex) {
                if (index >= 0) devicesJson.put(devices[index]);
            }
            json.put("devices", devicesJson);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    private static void putAnswer(JSONObject json, Context context, String key, int arrayId, int index) throws JSONException {
        if (index >= 0) {
            json.put(key, context.getResources().getStringArray(arrayId)[index]);
        }
    }
}
