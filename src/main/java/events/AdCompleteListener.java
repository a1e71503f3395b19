/*
 * A single callback with no arguments; InterstitialCallback implements it to close the exit
 * dialog.
 */
package events;

/**
 * Told when a full-screen ad has closed, or when none was shown, so the caller can go on.
 */
public interface AdCompleteListener {
    void onAdComplete();
}
