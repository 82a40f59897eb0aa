/*
 * Robolectric tests of the async helpers and the file filters. doAsync must run its task on
 * another thread with its receiver and pass any throw to the given handler. The UI helpers must
 * run at once on the main thread but post from other threads. Both shared filters must refuse a
 * dot-prefixed file. The seen list gathers everything that record and the tasks add, so each test
 * checks results by order and size.
 */
package async.tasks;

import static org.junit.Assert.*;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.FileAccessFilter;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final List<Object> seen = new ArrayList<>();
    /**
     * A Kotlin one-argument function that appends its argument to seen; it is passed wherever the
     * helpers expect a handler or callback.
     */
    private final Function1<Object, Unit> record = value -> {
        seen.add(value);
        return Unit.INSTANCE;
    };

    @Test
    public void doAsyncRunsTheTaskOffThreadOnItsReceiverAndHandsOnItsThrow() throws Exception {
        RuntimeException failure = new RuntimeException();
        Function1<WeakHolder<?>, Unit> task = holder -> {
            seen.add(Thread.currentThread());
            seen.add(holder.weakRef.get());
            throw failure;
        };
        // get returns normally, which shows the throw was caught and given to record rather than
        // left in the Future.
        AsyncKt.doAsync(this, record, task, 0).get();
        assertNotSame(Thread.currentThread(), seen.get(0));
        // The order is the worker thread, then the receiver read back through the weak reference,
        // then the failure that record received.
        assertEquals(List.of(seen.get(0), this, failure), seen);
        // bit 0 of the defaults mask hands the throw to ErrorPrinter instead
        AsyncKt.doAsync(this, record, task, 1).get();
        // The thread and receiver add two entries and record gets nothing, so 3 + 2 = 5.
        assertEquals(5, seen.size());
        // A null task throws NullPointerException in the calling thread, not later through a
        // Future.
        assertThrows(NullPointerException.class, () -> AsyncKt.doAsync(this, record, null, 0));
    }

    @Test
    public void uiHelpersRunAtOnceOnTheMainThreadAndPostFromOthers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WeakHolder<Context> holder = new WeakHolder<>(new WeakReference<>(context));
        // Each of the three helpers records the context, so one run that executes them all adds
        // three entries.
        Runnable all = () -> {
            AsyncKt.runOnUiThread(context, record);
            AsyncKt.onCompleteUi(holder, record);
            assertTrue(AsyncKt.uiThreadIfAlive(holder, record));
        };
        all.run();
        // Under Robolectric the test thread is the main looper's thread, so all three callbacks
        // ran at once.
        assertEquals(List.of(context, context, context), seen);
        Thread other = new Thread(all);
        other.start();
        other.join();
        // From another thread nothing has run yet; the three callbacks wait on the paused main
        // looper.
        assertEquals(3, seen.size());
        // Running the queued messages adds the three posted entries, which gives 6.
        ShadowLooper.idleMainLooper();
        assertEquals(6, seen.size());
        // A holder whose referent is already null makes uiThreadIfAlive return false and record
        // nothing.
        assertFalse(AsyncKt.uiThreadIfAlive(new WeakHolder<>(new WeakReference<>(null)), record));
        assertEquals(6, seen.size());
    }

    @Test
    public void fileFiltersAcceptVisibleFilesAndRefuseHiddenOnes() throws Exception {
        File visible = File.createTempFile("wallpaper", ".png");
        // createTempFile puts random digits after the prefix, so this name still begins with a
        // dot.
        File hidden = File.createTempFile(".nomedia", null);
        visible.deleteOnExit();
        hidden.deleteOnExit();
        for (FileAccessFilter filter : new FileAccessFilter[]{FileAccessFilter.writableFilter, FileAccessFilter.readableFilter}) {
            assertTrue(filter.invoke(visible));
            assertFalse(filter.invoke(hidden));
        }
        // Unlike the two shared filters, a filter built from 2 throws NullPointerException on an
        // ordinary file.
        assertThrows(NullPointerException.class, () -> new FileAccessFilter(2).invoke(visible));
    }
}
