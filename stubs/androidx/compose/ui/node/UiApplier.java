// Stand-in for androidx.compose.ui.node.UiApplier: the Applier that builds the stand-in node tree for the real Composition.
package androidx.compose.ui.node;

import androidx.compose.runtime.AbstractApplier;

/**
 * Unlike Compose's UiApplier, this stub adds no onEndChanges step that tells the root's owner the
 * applied changes have ended.
 */
public final class UiApplier extends AbstractApplier<LayoutNode> {
    public UiApplier(LayoutNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, LayoutNode instance) {
    }

    @Override
    public void insertBottomUp(int index, LayoutNode instance) {
        instance.parent = getCurrent();
        getCurrent().children.add(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        remove(getCurrent().children, index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        move(getCurrent().children, from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().children.clear();
    }
}
