/*
 * Static table that pairs each punctuation or symbol string with a readable English name, such as
 * "," with "Comma". The class is abstract and holds only this static field.
 */
package app.ui;

public abstract class PunctuationKeys {
    /**
     * Built once during class initialisation by p1.v_2.x from the pairs. The field is typed
     * Object, so callers must cast it to that call's result type. The entries written "\"" and
     * "\\" are the single double-quote and backslash characters, escaped.
     */
    public static final Object punctuation = p1.v_2.x(new o1.Pair[]{new o1.Pair(",", "Comma"), new o1.Pair(".", "Period"), new o1.Pair("?", "Question mark"), new o1.Pair("!", "Exclamation mark"), new o1.Pair("'", "Apostrophe"), new o1.Pair("\"", "Quote"), new o1.Pair(":", "Colon"), new o1.Pair(";", "Semicolon"), new o1.Pair("-", "Dash"), new o1.Pair("_", "Underscore"), new o1.Pair("@", "At sign"), new o1.Pair("#", "Hash"), new o1.Pair("$", "Dollar"), new o1.Pair("&", "Ampersand"), new o1.Pair("+", "Plus"), new o1.Pair("(", "Left parenthesis"), new o1.Pair(")", "Right parenthesis"), new o1.Pair("/", "Slash"), new o1.Pair("*", "Asterisk"), new o1.Pair("~", "Tilde"), new o1.Pair("`", "Backtick"), new o1.Pair("|", "Vertical bar"), new o1.Pair("•", "Bullet"), new o1.Pair("√", "Square root"), new o1.Pair("π", "Pi"), new o1.Pair("÷", "Divide"), new o1.Pair("×", "Multiply"), new o1.Pair("¶", "Paragraph sign"), new o1.Pair("∆", "Delta"), new o1.Pair("£", "Pound"), new o1.Pair("€", "Euro"), new o1.Pair("¥", "Yen"), new o1.Pair("^", "Caret"), new o1.Pair("°", "Degree"), new o1.Pair("=", "Equals"), new o1.Pair("{", "Left brace"), new o1.Pair("}", "Right brace"), new o1.Pair("\\", "Backslash"), new o1.Pair("%", "Percent"), new o1.Pair("©", "Copyright"), new o1.Pair("®", "Registered"), new o1.Pair("™", "Trademark"), new o1.Pair("✓", "Check mark"), new o1.Pair("[", "Left bracket"), new o1.Pair("]", "Right bracket"), new o1.Pair("<", "Less than"), new o1.Pair(">", "Greater than")});
}
