/*
 * Static table that pairs each punctuation or symbol string with a readable English name, such as
 * "," with "Comma". The class is abstract and holds only this static field.
 */
package app.ui;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class PunctuationKeys {
    /**
     * Built once during class initialisation by MapsKt.mapOf from the pairs. The field is typed
     * Object, so callers must cast it to that call's result type. The entries written "\"" and
     * "\\" are the single double-quote and backslash characters, escaped.
     */
    public static final Object punctuation = MapsKt.mapOf(new Pair[]{new Pair(",", "Comma"), new Pair(".", "Period"), new Pair("?", "Question mark"), new Pair("!", "Exclamation mark"), new Pair("'", "Apostrophe"), new Pair("\"", "Quote"), new Pair(":", "Colon"), new Pair(";", "Semicolon"), new Pair("-", "Dash"), new Pair("_", "Underscore"), new Pair("@", "At sign"), new Pair("#", "Hash"), new Pair("$", "Dollar"), new Pair("&", "Ampersand"), new Pair("+", "Plus"), new Pair("(", "Left parenthesis"), new Pair(")", "Right parenthesis"), new Pair("/", "Slash"), new Pair("*", "Asterisk"), new Pair("~", "Tilde"), new Pair("`", "Backtick"), new Pair("|", "Vertical bar"), new Pair("•", "Bullet"), new Pair("√", "Square root"), new Pair("π", "Pi"), new Pair("÷", "Divide"), new Pair("×", "Multiply"), new Pair("¶", "Paragraph sign"), new Pair("∆", "Delta"), new Pair("£", "Pound"), new Pair("€", "Euro"), new Pair("¥", "Yen"), new Pair("^", "Caret"), new Pair("°", "Degree"), new Pair("=", "Equals"), new Pair("{", "Left brace"), new Pair("}", "Right brace"), new Pair("\\", "Backslash"), new Pair("%", "Percent"), new Pair("©", "Copyright"), new Pair("®", "Registered"), new Pair("™", "Trademark"), new Pair("✓", "Check mark"), new Pair("[", "Left bracket"), new Pair("]", "Right bracket"), new Pair("<", "Less than"), new Pair(">", "Greater than")});
}
