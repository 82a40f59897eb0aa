/*
 * Runs a task on a background executor while holding only a weak reference to a caller object, and
 * offers helpers that run a callback on the main thread. doAsync wraps the object in a WeakHolder
 * and submits a TaskRunnable, which passes that holder to the task and sends any throwable to the
 * error handler. The task can then call onCompleteUi or uiThreadIfAlive on the holder to get back
 * to the main thread. Each main-thread helper compares the current thread with UiThreadHelper's
 * main thread and either invokes directly or posts through its handler.
 */
package async.tasks;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;

import util.async.tasks.ui.UiThreadHelper;

public final class AsyncKt {
    /**
     * Shared handler used when the defaults mask asks for it; it prints the throwable's stack
     * trace.
     */
    public static final Function1<Throwable, Unit> defaultErrorHandler = ErrorPrinter.INSTANCE;

    /**
     * For example, defaults 1 with a null errorHandler still prints failures. Defaults 0 with a
     * null errorHandler leaves failures silent, because TaskRunnable skips a null handler.
     */
    public static Future doAsync(Object obj, Function1 errorHandler, Function1 task, int defaults) {
        // bit 0 of the defaults mask selects the default error handler
        if ((defaults & 1) != 0) {
            errorHandler = defaultErrorHandler;
        }
        if (task == null) {
            Intrinsics.checkNotNullParameter(task, "task");
            throw null;
        }
        // The object is reached only through a WeakReference, so the pending task does not by
        // itself keep it from being collected.
        return TaskExecutor.INSTANCE.submit(new TaskRunnable(task, new WeakHolder<>(new WeakReference<>(obj)), errorHandler));
    }

    public static final void runOnUiThread(Context runOnUiThread, final Function1<? super Context, Unit> f) {
        if (runOnUiThread == null) {
            Intrinsics.checkNotNullParameter(runOnUiThread, "$this$runOnUiThread");
            throw null;
        }
        if (f == null) {
            Intrinsics.checkNotNullParameter(f, "f");
            throw null;
        }
        // Off the main thread the call is posted and returns at once, so f runs later; on the main
        // thread f runs before this method returns.
        if (!Intrinsics.areEqual(UiThreadHelper.getMainThread(), Thread.currentThread())) {
            UiThreadHelper.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    f.invoke(runOnUiThread);
                }
            });
            return;
        }
        f.invoke(runOnUiThread);
    }

    public static final <T> void onCompleteUi(WeakHolder<T> onCompleteUi, final Function1<? super T, Unit> f) {
        if (onCompleteUi == null) {
            Intrinsics.checkNotNullParameter(onCompleteUi, "$this$onComplete");
            throw null;
        }
        if (f == null) {
            Intrinsics.checkNotNullParameter(f, "f");
            throw null;
        }
        // The referent is read on the calling thread before posting, so f may receive null if the
        // object was already collected.
        final T ctx = onCompleteUi.weakRef.get();
        if (!Intrinsics.areEqual(UiThreadHelper.getMainThread(), Thread.currentThread())) {
            UiThreadHelper.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    f.invoke(ctx);
                }
            });
            return;
        }
        f.invoke(ctx);
    }

    public static final <T> boolean uiThreadIfAlive(WeakHolder<T> uiThread, final Function1<? super T, Unit> f) {
        if (uiThread == null) {
            Intrinsics.checkNotNullParameter(uiThread, "$this$uiThread");
            throw null;
        }
        if (f == null) {
            Intrinsics.checkNotNullParameter(f, "f");
            throw null;
        }
        final T ctx = uiThread.weakRef.get();
        // Returns false and skips f when the object has been collected; true means f was run or
        // posted, not that it has finished.
        if (ctx != null) {
            if (!Intrinsics.areEqual(UiThreadHelper.getMainThread(), Thread.currentThread())) {
                UiThreadHelper.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        f.invoke(ctx);
                    }
                });
            } else {
                f.invoke(ctx);
            }
            return true;
        }
        return false;
    }
}
