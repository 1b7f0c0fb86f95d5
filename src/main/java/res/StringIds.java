/*
 * Each field copies one string id from the generated R class under the resource's own name.
 * Several texts exist twice, once with a camelCase name and once with a snake_case name, and each
 * field reads only the resource that has its own name. Editing the words of one resource leaves
 * its near twin as it was.
 */
package res;

import com.lorbevia.R;

/**
 * The survey screens' strings, by the names they use.
 */
public class StringIds {
    /**
     * emailInvalid and email_invalid are two distinct resources, as are emailRequired and
     * email_required, and the same holds for the name and send-failed pairs below.
     */
    public static final int emailInvalid = R.string.emailInvalid;
    public static final int emailRequired = R.string.emailRequired;
    public static final int email_invalid = R.string.email_invalid;
    public static final int email_required = R.string.email_required;
    public static final int generic_error_message = R.string.generic_error_message;
    public static final int go_back = R.string.go_back;
    public static final int invalid_email_message = R.string.invalid_email_message;
    public static final int messageTooLong = R.string.messageTooLong;
    public static final int message_required = R.string.message_required;
    public static final int nameRequired = R.string.nameRequired;
    public static final int name_required = R.string.name_required;
    public static final int ok = R.string.ok;
    public static final int order_required = R.string.order_required;
    /**
     * These three resources are separate strings, used for a title, a button and a message, and
     * nothing in this class links them.
     */
    public static final int reportTooEarly = R.string.reportTooEarly;
    public static final int reportTooEarlyButton = R.string.reportTooEarlyButton;
    public static final int reportTooEarlyMessage = R.string.reportTooEarlyMessage;
    public static final int select_date = R.string.select_date;
    /**
     * sendFailedMessage and send_failed_message are different resources, so a screen using one
     * shows none of the edits made to the other.
     */
    public static final int sendFailed = R.string.sendFailed;
    public static final int sendFailedMessage = R.string.sendFailedMessage;
    public static final int sendSucceeded = R.string.sendSucceeded;
    public static final int sendSucceededMessage = R.string.sendSucceededMessage;
    public static final int sendSucceededTitle = R.string.sendSucceededTitle;
    public static final int send_failed_message = R.string.send_failed_message;
    public static final int send_failed_title = R.string.send_failed_title;
    public static final int thank_you_message = R.string.thank_you_message;
    public static final int thank_you_title = R.string.thank_you_title;
    public static final int try_again = R.string.try_again;
}
