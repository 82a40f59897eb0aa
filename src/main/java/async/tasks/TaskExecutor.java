/*
 * Runs Kotlin no-argument functions on one shared cached thread pool and hands back a Future for
 * each.
 */
package async.tasks;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the tasks that doAsync submits on a shared pool of background threads.
 */
public final class TaskExecutor {
    public static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public <T> Future<T> submit(Function0<T> task) {
        // The method reference binds as a Callable, so the task's value or throw comes back
        // through Future.get.
        return executor.submit(task::invoke);
    }
}
