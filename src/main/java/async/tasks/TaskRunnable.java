/*
 * Adapts a one-argument task into a no-argument function that AsyncKt submits to its executor. It
 * passes the weak holder to the task and catches any throwable the task raises.
 */
package async.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskRunnable extends Lambda<Unit> implements Function0<Unit> {
    public final Function1 task;
    public final WeakHolder weakHolder;
    public final Function1 errorHandler;

    public TaskRunnable(Function1 task, WeakHolder weakHolder, Function1 errorHandler) {
        super(0);
        this.task = task;
        this.weakHolder = weakHolder;
        this.errorHandler = errorHandler;
    }

    @Override
    public Unit invoke() {
        try {
            this.task.invoke(this.weakHolder);
        } catch (Throwable th) {
            // With a null handler the failure is swallowed; a throwable raised by the handler
            // itself escapes invoke.
            Function1 handler = this.errorHandler;
            if (handler != null) {
                handler.invoke(th);
            }
        }
        return Unit.INSTANCE;
    }
}
