package rommatch.accessibility.monitor;

import android.content.Context;

/**
 * One repair request: the rules matched for its permission types, and who hears the result.
 */
public class ServiceHelper {
    private RuleMatcher matcher;
    private Callback callback;

    public interface Callback {
        void onResult(int result);
    }

    public ServiceHelper(Context context, int[] types, Callback callback) {
        this.matcher = new RuleMatcher(context, types);
        this.callback = callback;
    }

    public RuleMatcher getMatcher() {
        return matcher;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void release() {
        matcher = null;
        callback = null;
    }
}
