/*
 * Reflows plain text into paragraphs separated by a blank line. CRLF becomes LF, each line goes
 * through K1.d_2.j0 and the whitespace pattern, and consecutive content lines are joined with
 * single spaces into one paragraph. Blank lines and lines made only of dashes close the open
 * paragraph, and a short line starting a paragraph whose leading words lack lowercase letters is
 * kept as a paragraph of its own.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public abstract class TextWrapper {
    /**
     * Five entries, each pairing a component's name with its license and the asset path of the
     * license text.
     */
    public static final List LICENSES = p1.j_2.q(new LicensedPart[]{new LicensedPart("Keyward", "GNU General Public License 3.0",
            "licenses/LICENSE"),
            new LicensedPart("Jetpack Compose, AndroidX, the Kotlin standard library and kotlinx.coroutines",
            "Apache License 2.0", "licenses/Apache-2.0.txt"),
            new LicensedPart("English word list, from SCOWL with Onboard's word counts", "SCOWL license, GPL 3.0 or later",
            "DICTIONARY-NOTICE.txt"), new LicensedPart("Inter font", "SIL Open Font License 1.1", "licenses/Inter-OFL.txt"),
            new LicensedPart("Fraunces font", "SIL Open Font License 1.1", "licenses/Fraunces-OFL.txt")});
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public static final C1.u_2 whitespace = new C1.u_2(1);

    public TextWrapper() {
        super();
    }

    public static String wrap(String s) {
        ArrayList paragraphs = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        // Normalising CRLF first means the later split on LF leaves no carriage returns at line
        // ends.
        String text = K1.k_2.S(s, "\r\n", "\n");
        String[] delimiters = {"\n"};
        String delimiter = delimiters[0];
        List lines;
        if (delimiter.length() == 0) {
            List delimiterList = p1.j_2.q(delimiters);
            J1.c_2 ranges = new J1.c_2(text, new K1.l_2(0, delimiterList), 3);
            J1.o_2 rangeIterable = new J1.o_2(ranges);
            ArrayList parts = new ArrayList<>(p1.m_2.z(rangeIterable));
            lines = parts;
            Iterator iterator = rangeIterable.iterator();
            while (true) {
                K1.b_2 rangeIterator = (K1.b_2) iterator;
                if (!rangeIterator.hasNext()) {
                    break;
                }
                H1.e_2 range = (H1.g_2) rangeIterator.next();
                int end = range.e + 1;
                parts.add(text.subSequence(range.d, end).toString());
            }
        } else {
            lines = K1.d_2.g0(text, delimiter);
        }
        Iterator iterator = lines.iterator();
        nextLine: while (iterator.hasNext()) {
            String line = K1.d_2.j0((String) iterator.next()).toString();
            C1.u_2 whitespace = TextWrapper.whitespace;
            // Every match of the Pattern held in whitespace.e is replaced by one space before any
            // test, and only this replaced form is kept.
            String collapsed = ((Pattern) whitespace.e).matcher(line).replaceAll(" ");
            // A blank line ends the current paragraph
            if (collapsed.length() == 0) {
                if (builder.length() > 0) {
                    paragraphs.add(builder.toString());
                    K1.h_2.P(builder);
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
                        Iterable words = K1.d_2.g0(collapsed, String.valueOf((new char[]{' '})[0]));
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
                            List firstWords = p1.k_2.O(2, letterWords);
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
                K1.h_2.P(builder);
            }
        }
        // The paragraph still open at the end is flushed, so text without a trailing blank line is
        // kept.
        if (builder.length() > 0) {
            paragraphs.add(builder.toString());
            K1.h_2.P(builder);
        }
        // The collected paragraphs are passed to p1.k_2.I with "\n\n" as the separator.
        return p1.k_2.I(paragraphs, "\n\n", null, null, null, 62);
    }
}
