/*
 * Filters files by visibility and access. The shared instance with key 0 accepts non-hidden files
 * the process can write, and the one with key 1 accepts non-hidden files it can read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class FileAccessFilter extends Lambda<Boolean> implements Function1<File, Boolean> {
    public static final FileAccessFilter writableFilter = new FileAccessFilter(0);
    public static final FileAccessFilter readableFilter = new FileAccessFilter(1);
    // 0 accepts visible writable files, 1 accepts visible readable files
    public final int key;

    public FileAccessFilter(int key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Boolean invoke(File file) {
        // Any key other than 0 or 1 throws a NullPointerException on each call, so only the two
        // shared instances are usable.
        if (key != 0) {
            if (key != 1) {
                throw null;
            }
            if (file == null) {
                Intrinsics.checkNotNullParameter(file, "it");
                throw null;
            }
            // A hidden file is rejected even when readable, because the short-circuit means
            // canRead is checked only for visible files.
            return !file.isHidden() && file.canRead();
        }
        if (file == null) {
            Intrinsics.checkNotNullParameter(file, "it");
            throw null;
        }
        return !file.isHidden() && file.canWrite();
    }
}
