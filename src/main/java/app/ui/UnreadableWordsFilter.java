/*
 * Accepts a file whose name is exactly words.unreadable or begins with words.unreadable-; any
 * other name, such as words.unreadable2, is rejected.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadableWordsFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        boolean matches;
        if (!Intrinsics.areEqual(file.getName(), "words.unreadable")) {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            if (!name.startsWith("words.unreadable-")) {
                matches = false;
                return matches;
            }
        }

        matches = true;
        return matches;
    }
}
