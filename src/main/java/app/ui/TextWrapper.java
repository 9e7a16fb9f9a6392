/*
 * Reflows plain text into paragraphs separated by a blank line. CRLF becomes LF, each line goes
 * through trim and the whitespace pattern, and consecutive content lines are joined with
 * single spaces into one paragraph. Blank lines and lines made only of dashes close the open
 * paragraph, and a short line starting a paragraph whose leading words lack lowercase letters is
 * kept as a paragraph of its own.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TextWrapper {
    /**
     * Five entries, each pairing a component's name with its license and the asset path of the
     * license text.
     */
    public static final List LICENSES = ArraysKt.asList(new LicensedPart[]{new LicensedPart("Keyward", "GNU General Public License 3.0",
            "licenses/LICENSE"),
            new LicensedPart("Jetpack Compose, AndroidX, the Kotlin standard library and kotlinx.coroutines",
            "Apache License 2.0", "licenses/Apache-2.0.txt"),
            new LicensedPart("English word list, from SCOWL with Onboard's word counts", "SCOWL license, GPL 3.0 or later",
            "DICTIONARY-NOTICE.txt"), new LicensedPart("Inter font", "SIL Open Font License 1.1", "licenses/Inter-OFL.txt"),
            new LicensedPart("Fraunces font", "SIL Open Font License 1.1", "licenses/Fraunces-OFL.txt")});
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public static final Regex whitespace = new Regex("\\s+");

    public TextWrapper() {
        super();
    }

    public static String wrap(String s) {
        ArrayList paragraphs = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        // Normalising CRLF first means the later split on LF leaves no carriage returns at line
        // ends.
        String text = StringsKt.replace(s, "\r\n", "\n", false);
        List lines = StringsKt.split(text, new String[]{"\n"}, false, 0);
        Iterator iterator = lines.iterator();
        nextLine: while (iterator.hasNext()) {
            String line = StringsKt.trim((String) iterator.next()).toString();
            // Every match of the whitespace pattern is replaced by one space before any test, and
            // only this replaced form is kept.
            String collapsed = whitespace.replace(line, " ");
            // A blank line ends the current paragraph
            if (collapsed.length() == 0) {
                if (builder.length() > 0) {
                    paragraphs.add(builder.toString());
                    StringsKt.clear(builder);
                }
                continue;
            }
            int i = 0;
            // The scan skips dashes and stops at the first other character, which marks the line
            // as content; if it runs off the end, the line was only dashes.
            while (i < collapsed.length()) {
                if (collapsed.charAt(i) == '-') {
                    i++;
                    continue;
                }
                notHeading: {
                    // A short line opening a paragraph whose first two words have no lowercase letters is a heading
                    if (builder.length() == 0 && collapsed.length() <= 60) {
                        // Words are split on single spaces, and only words with at least one
                        // letter count, so a leading number or symbol such as "1." is passed over.
                        Iterable words = StringsKt.split(collapsed, new char[]{' '}, false, 0);
                        ArrayList letterWords = new ArrayList<>();
                        for (Object o : words) {
                            String word = (String) o;
                            for (int j = 0; j < word.length(); j++) {
                                if (Character.isLetter(word.charAt(j))) {
                                    letterWords.add(o);
                                    break;
                                }
                            }
                        }
                        // If no word has a letter, the line is not treated as a heading and is
                        // appended as ordinary text.
                        if (!letterWords.isEmpty()) {
                            List firstWords = CollectionsKt.take(letterWords, 2);
                            if (!firstWords.isEmpty()) {
                                for (String word : (List<String>) firstWords) {
                                    for (int j = 0; j < word.length(); j++) {
                                        if (Character.isLowerCase(word.charAt(j))) {
                                            break notHeading;
                                        }
                                    }
                                }
                            }
                            // Example: "GNU GENERAL PUBLIC LICENSE" becomes a paragraph by itself,
                            // while "Version 3 text" is appended because "Version" has lowercase
                            // letters.
                            paragraphs.add(collapsed);
                            continue nextLine;
                        }
                    }
                }
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(collapsed);
                continue nextLine;
            }
            // A line made only of dashes ends the current paragraph
            if (builder.length() > 0) {
                paragraphs.add(builder.toString());
                StringsKt.clear(builder);
            }
        }
        // The paragraph still open at the end is flushed, so text without a trailing blank line is
        // kept.
        if (builder.length() > 0) {
            paragraphs.add(builder.toString());
            StringsKt.clear(builder);
        }
        // The collected paragraphs are passed to joinToString with "\n\n" as the separator.
        return CollectionsKt.joinToString(paragraphs, "\n\n", "", "", -1, "...", null);
    }
}
