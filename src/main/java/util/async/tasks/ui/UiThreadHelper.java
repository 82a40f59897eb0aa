/*
 * Exposes the main looper's thread and a new Handler, made on each call, that posts onto that
 * looper.
 */
package util.async.tasks.ui;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadHelper {

    public static Thread getMainThread() {
        return Looper.getMainLooper().getThread();
    }

    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
