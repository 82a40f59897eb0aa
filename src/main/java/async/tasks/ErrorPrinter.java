/*
 * Provides one shared function that prints a throwable's stack trace and returns Unit; AsyncKt
 * uses it as its default error handler.
 */
package async.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorPrinter extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorPrinter INSTANCE = new ErrorPrinter();

    public ErrorPrinter() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        // A null argument fails the non-null check instead of printing.
        if (th != null) {
            th.printStackTrace();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(th, "throwable");
        throw null;
    }
}
