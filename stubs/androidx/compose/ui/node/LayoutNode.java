// Stand-in for androidx.compose.ui.node.LayoutNode: a plain node of the stand-in tree (no layout, no pixels) keeping its modifier chain, children and, for leaves, its text, field value or View; prints as an indented line.
package androidx.compose.ui.node;

import android.view.View;

import androidx.compose.foundation.selection.ToggleableElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updaters;
import androidx.compose.ui.CombinedModifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNode {
    public static final int MODIFIER = 0, LOCALS = 1, POLICY = 2, KEY_HASH = 3, KIND = 4, TEXT = 5, VIEW = 6, ON_VALUE_CHANGE = 7;
    static final o0.f_2[] SETTERS = {o0.h_2.d, o0.h_2.e, o0.h_2.f, o0.h_2.g, new o0.f_2(KIND), new o0.f_2(TEXT), new o0.f_2(VIEW), new o0.f_2(ON_VALUE_CHANGE)};
    static final String[] ROLES = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};

    public final List<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public Q.p_2 modifier = Q.m_2.a;
    public Object policy;
    public Object locals;
    public int keyHash;
    // Leaf kinds: Text, TextField, View, Canvas, Image; a text field keeps its value in text.
    public String kind;
    public String text;
    public View view;
    public Function1 onValueChange;

    public void set(int what, Object value) {
        switch (what) {
            case MODIFIER: modifier = (Q.p_2) value; break;
            case LOCALS: locals = value; break;
            case POLICY: policy = value; break;
            case KEY_HASH: keyHash = (Integer) value; break;
            case KIND: kind = (String) value; break;
            case TEXT: text = (String) value; break;
            case VIEW: view = (View) value; break;
            default: onValueChange = (Function1) value; break;
        }
    }

    // Opens a node the way the decompiled callers do (startReusableNode, create or reuse, set); the
    // caller adds children and ends it with endNode().
    public static void start(Composer composer, Object policy, Q.p_2 modifier) {
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(o0.h_2.b);
        } else {
            composer.useNode();
        }
        Updaters.set(composer, policy, o0.h_2.f);
        Updaters.set(composer, modifier == null ? Q.m_2.a : modifier, o0.h_2.d);
    }

    // A leaf node of the given kind holding one value (kind TEXT: a string, VIEW: a View).
    public static void leaf(Composer composer, String kind, Q.p_2 modifier, int what, Object value) {
        start(composer, null, modifier);
        Updaters.set(composer, kind, SETTERS[KIND]);
        Updaters.set(composer, value, SETTERS[what]);
        composer.endNode();
    }

    // Sets one value of the node being emitted.
    public static void set(Composer composer, int what, Object value) {
        Updaters.set(composer, value, SETTERS[what]);
    }

    public List<Q.p_2> elements() {
        List<Q.p_2> out = new ArrayList<>();
        flatten(modifier, out);
        return out;
    }

    static void flatten(Q.p_2 modifier, List<Q.p_2> out) {
        if (modifier instanceof CombinedModifier) {
            flatten(((CombinedModifier) modifier).outer, out);
            flatten(((CombinedModifier) modifier).inner, out);
        } else if (modifier != null && modifier != Q.m_2.a) {
            out.add(modifier);
        }
    }

    static String role(w0.f_2 role) {
        return role == null ? "" : " role=" + (role.a >= 0 && role.a < ROLES.length ? ROLES[role.a] : String.valueOf(role.a));
    }

    static String quote(String text) {
        return text == null ? "" : " \"" + text + "\"";
    }

    // The element that acts on a click: clickable, selectable, toggleable.
    public Q.p_2 action() {
        for (Q.p_2 element : elements()) {
            if (element instanceof androidx.compose.foundation.b_2 || element instanceof androidx.compose.foundation.selection.a_2
                    || element instanceof ToggleableElement) {
                return element;
            }
        }
        return null;
    }

    // Runs the node's click; false when it has none or it is disabled.
    public boolean click() {
        Q.p_2 element = action();
        if (element instanceof androidx.compose.foundation.b_2) {
            androidx.compose.foundation.b_2 clickable = (androidx.compose.foundation.b_2) element;
            if (clickable.a) {
                ((Function0) clickable.d).invoke();
            }
            return clickable.a;
        }
        if (element instanceof androidx.compose.foundation.selection.a_2) {
            androidx.compose.foundation.selection.a_2 selectable = (androidx.compose.foundation.selection.a_2) element;
            if (selectable.b) {
                ((Function0) selectable.d).invoke();
            }
            return selectable.b;
        }
        if (element instanceof ToggleableElement) {
            ToggleableElement toggleable = (ToggleableElement) element;
            if (toggleable.enabled) {
                toggleable.onValueChange.invoke(!toggleable.value);
            }
            return toggleable.enabled;
        }
        return false;
    }

    // Whether text is this node's text, the label of its clickable, or that of a node below it.
    public boolean mentions(String text) {
        if (text.equals(this.text)) {
            return true;
        }
        for (Q.p_2 element : elements()) {
            if (element instanceof androidx.compose.foundation.b_2 && text.equals(((androidx.compose.foundation.b_2) element).b)) {
                return true;
            }
        }
        for (LayoutNode child : children) {
            if (child.mentions(text)) {
                return true;
            }
        }
        return false;
    }

    public String describe() {
        StringBuilder line = new StringBuilder(kind != null ? kind : policy != null ? policy.toString() : "Layout");
        line.append(quote(text));
        if (view != null) {
            line.append(' ').append(view.getClass().getSimpleName());
        }
        for (Q.p_2 element : elements()) {
            if (element instanceof androidx.compose.foundation.b_2) {
                androidx.compose.foundation.b_2 clickable = (androidx.compose.foundation.b_2) element;
                line.append(" [click").append(role(clickable.c)).append(clickable.b == null ? "" : " label=\"" + clickable.b + "\"")
                        .append(clickable.a ? "" : " disabled").append(']');
            } else if (element instanceof androidx.compose.foundation.selection.a_2) {
                androidx.compose.foundation.selection.a_2 selectable = (androidx.compose.foundation.selection.a_2) element;
                line.append(" [select").append(role(selectable.c)).append(selectable.a ? " selected" : " not selected")
                        .append(selectable.b ? "" : " disabled").append(']');
            } else if (element instanceof ToggleableElement) {
                ToggleableElement toggleable = (ToggleableElement) element;
                line.append(" [toggle").append(role(toggleable.role)).append(toggleable.value ? " on" : " off")
                        .append(toggleable.enabled ? "" : " disabled").append(']');
            }
        }
        return line.toString();
    }

    public void print(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(describe()).append('\n');
        for (LayoutNode child : children) {
            child.print(out, depth + 1);
        }
    }
}
