/*
 * Gson fills both fields from the server's JSON.
 */
package musicplayer.bassbooster.effect.equalizer.admodels;

// The feedback server's answer.
public class Feedback_model {
    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
