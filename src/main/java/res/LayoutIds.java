/*
 * Each field copies one layout id from the generated R class under the name the screens use. Most
 * names are camelCase forms of snake_case resource names, for example countryQuestion for
 * country_question. Some fields keep the resource's own snake_case name, and at least one name
 * differs from its layout by more than case, so find the resource through the right-hand side, not
 * the field name.
 */
package res;

import com.lorbevia.R;

/**
 * The survey screens' layouts, by the names they use.
 */
public class LayoutIds {
    public static final int countryQuestion = R.layout.country_question;
    public static final int devicesQuestion = R.layout.devices_question;
    public static final int educationQuestion = R.layout.education_question;
    public static final int employmentQuestion = R.layout.employment_question;
    public static final int ethnicityQuestion = R.layout.ethnicity_question;
    public static final int faq = R.layout.faq;
    public static final int faqRow = R.layout.faq_row;
    /**
     * This field keeps the fragment_ prefix of its layout in camelCase, while the question fields
     * above map layouts that have no such prefix.
     */
    public static final int fragmentOccupationQuestion = R.layout.fragment_occupation_question;
    public static final int fragmentPreTaxQuestion = R.layout.fragment_pre_tax_question;
    public static final int fragmentTransactionHistory = R.layout.fragment_transaction_history;
    public static final int fragment_birthdate = R.layout.fragment_birthdate;
    public static final int fragment_contact_support = R.layout.fragment_contact_support;
    public static final int fragment_gender = R.layout.fragment_gender;
    public static final int fragment_pets = R.layout.fragment_pets;
    public static final int fragment_process_answers = R.layout.fragment_process_answers;
    public static final int fragment_residence = R.layout.fragment_residence;
    public static final int fragment_survey_list = R.layout.fragment_survey_list;
    public static final int fragment_verify_email = R.layout.fragment_verify_email;
    public static final int hispanicQuestion = R.layout.hispanic_question;
    public static final int intro = R.layout.intro;
    public static final int itemOpenOffer = R.layout.item_open_offer;
    /**
     * This field points at survey_item_transaction, not at a layout named item_transaction, so
     * searching by the field name alone finds the wrong resource.
     */
    public static final int itemTransaction = R.layout.survey_item_transaction;
    public static final int prompt = R.layout.prompt;
    /**
     * This is a separate layout from item_open_offer and survey_item_transaction, although all
     * three back list rows.
     */
    public static final int survey_item = R.layout.survey_item;
}
