package app.progress.overlay;

import common.util.core.Logger;

/**
 * The progress shown while the user is sent to switch the accessibility service on: the last
 * result reported by the wait, and the repair screen's callback for when the service is on.
 */
public class ProgressOverlay {
    private static final ProgressOverlay INSTANCE = new ProgressOverlay();
    private Callback callback;
    private Boolean lastResult;

    public interface Callback {
        void onAccessibilityEnabled();
    }

    public static ProgressOverlay getInstance() {
        return INSTANCE;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void reportResult(boolean enabled) {
        lastResult = enabled;
        Logger.d("ProgressOverlay", "accessibility enabled: " + enabled);
    }

    /** Hides the progress: the last reported result is dropped, the callback stays. */
    public void dismiss() {
        lastResult = null;
    }
}
