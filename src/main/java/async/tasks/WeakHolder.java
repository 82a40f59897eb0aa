/*
 * Carries a WeakReference in a public final field; its get gives null once the referent has been
 * collected.
 */
package async.tasks;

import java.lang.ref.WeakReference;

/**
 * What a doAsync task is handed: its receiver, held only weakly.
 */
public final class WeakHolder<T> {
    public final WeakReference<T> weakRef;

    public WeakHolder(WeakReference<T> weakRef) {
        this.weakRef = weakRef;
    }
}
