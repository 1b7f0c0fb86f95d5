/*
 * A plain holder of ten public, mutable string fields with no validation or defaults, so every
 * field stays null until a caller sets it.
 */
package requests;

/**
 * A support ticket (missing credits or another topic), sent by ObroroApi.submitTicket as query parameters.
 */
public class MissingCreditsRequest {
    public String name;
    public String email;
    public String message;
    public String subject;
    public String offerName;
    public String offerId;
    public String clickId;
    public String timestamp;
    public String orderNumber;
    public String completedAt;

    @Override
    public String toString() {
        // String concatenation prints an unset field as the text null, and this order puts subject
        // before message, unlike the order of the field declarations.
        return "MissingCreditsRequest{name=" + name + ", email=" + email + ", subject=" + subject
                + ", message=" + message + ", offerName=" + offerName + ", offerId=" + offerId
                + ", clickId=" + clickId + ", timestamp=" + timestamp + ", orderNumber=" + orderNumber
                + ", completedAt=" + completedAt + "}";
    }
}
