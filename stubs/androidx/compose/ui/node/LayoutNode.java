// Stand-in for androidx.compose.ui.node.LayoutNode: a plain node of the stand-in tree (no layout, no pixels) keeping its
// modifier chain, children and, for leaves, its text, field value or View; prints as an indented
// line.
package androidx.compose.ui.node;

import android.view.View;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.selection.SelectableElement;
import androidx.compose.foundation.selection.ToggleableElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updaters;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutNode {
    public static final int MODIFIER = 0, LOCALS = 1, POLICY = 2, KEY_HASH = 3, KIND = 4, TEXT = 5, VIEW = 6, ON_VALUE_CHANGE = 7;
    static final Function2[] SETTERS = {ComposeUiNode.SetModifier, ComposeUiNode.SetResolvedCompositionLocals, ComposeUiNode.SetMeasurePolicy, ComposeUiNode.SetCompositeKeyHash, ComposeUiNode.setter(KIND), ComposeUiNode.setter(TEXT), ComposeUiNode.setter(VIEW), ComposeUiNode.setter(ON_VALUE_CHANGE)};
    static final String[] ROLES = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};

    public final List<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public Modifier modifier = Modifier.Companion;
    public Object policy;
    public Object locals;
    public int keyHash;
    // Leaf kinds: Text, TextField, View, Canvas, Image; a text field keeps its value in text.
    public String kind;
    public String text;
    public View view;
    public Function1 onValueChange;

    /**
     * Only stores the value, where Compose's LayoutNode setters also mark the node for remeasure
     * or redraw.
     */
    public void set(int what, Object value) {
        switch (what) {
            case MODIFIER: modifier = (Modifier) value; break;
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
    public static void start(Composer composer, Object policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Constructor);
        } else {
            composer.useNode();
        }
        // Unlike Compose's Layout, sets no composition locals or key hash and does not materialize
        // the modifier first.
        Updaters.set(composer, policy, ComposeUiNode.SetMeasurePolicy);
        Updaters.set(composer, modifier == null ? Modifier.Companion : modifier, ComposeUiNode.SetModifier);
    }

    // A leaf node of the given kind holding one value (kind TEXT: a string, VIEW: a View).
    public static void leaf(Composer composer, String kind, Modifier modifier, int what, Object value) {
        start(composer, null, modifier);
        Updaters.set(composer, kind, SETTERS[KIND]);
        Updaters.set(composer, value, SETTERS[what]);
        composer.endNode();
    }

    // Sets one value of the node being emitted.
    public static void set(Composer composer, int what, Object value) {
        Updaters.set(composer, value, SETTERS[what]);
    }

    public List<Modifier> elements() {
        List<Modifier> out = new ArrayList<>();
        flatten(modifier, out);
        return out;
    }

    static void flatten(Modifier modifier, List<Modifier> out) {
        if (modifier instanceof CombinedModifier) {
            flatten(((CombinedModifier) modifier).outer, out);
            flatten(((CombinedModifier) modifier).inner, out);
        } else if (modifier != null && modifier != Modifier.Companion) {
            out.add(modifier);
        }
    }

    static String role(Role role) {
        return role == null ? "" : " role=" + (role.value >= 0 && role.value < ROLES.length ? ROLES[role.value] : String.valueOf(role.value));
    }

    static String quote(String text) {
        return text == null ? "" : " \"" + text + "\"";
    }

    // The element that acts on a click: clickable, selectable, toggleable.
    public Modifier action() {
        for (Modifier element : elements()) {
            if (element instanceof ClickableElement || element instanceof SelectableElement
                    || element instanceof ToggleableElement) {
                return element;
            }
        }
        return null;
    }

    // Runs the node's click; false when it has none or it is disabled.
    public boolean click() {
        Modifier element = action();
        if (element instanceof ClickableElement) {
            ClickableElement clickable = (ClickableElement) element;
            if (clickable.enabled) {
                clickable.onClick.invoke();
            }
            return clickable.enabled;
        }
        if (element instanceof SelectableElement) {
            SelectableElement selectable = (SelectableElement) element;
            if (selectable.enabled) {
                selectable.onClick.invoke();
            }
            return selectable.enabled;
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
        for (Modifier element : elements()) {
            if (element instanceof ClickableElement && text.equals(((ClickableElement) element).onClickLabel)) {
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
        for (Modifier element : elements()) {
            if (element instanceof ClickableElement) {
                ClickableElement clickable = (ClickableElement) element;
                line.append(" [click").append(role(clickable.role)).append(clickable.onClickLabel == null ? "" : " label=\"" + clickable.onClickLabel + "\"")
                        .append(clickable.enabled ? "" : " disabled").append(']');
            } else if (element instanceof SelectableElement) {
                SelectableElement selectable = (SelectableElement) element;
                line.append(" [select").append(role(selectable.role)).append(selectable.selected ? " selected" : " not selected")
                        .append(selectable.enabled ? "" : " disabled").append(']');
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
