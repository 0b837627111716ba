/*
 * Groups layout widgets into numbered chains that can be merged into a parent chain and measured
 * along one axis. resolveChain finds every chain whose chainId equals parentId and adds this
 * chain's widgets to it through connectTo. It drops this chain from the list only if it had no
 * widgets. measure loads the container and widgets into the given EquationSystem and solves it. It
 * then records one ForceMeasureTask per widget and returns the container's resolved span on the
 * chosen axis, resetting the system before and after.
 */
package camera.layout;

import helpers.MiscUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.spongycastle.crypto.digests.a_2;

import solver.EquationSystem;

import unnamed.StringConcat;

import widgets.LayoutWidget;
import widgets.WidgetAnchor;
import widgets.WidgetContainer;

public final class WidgetChain {
    public int chainId;
    public static int idCounter;
    public int orientation;
    /**
     * A value of -1 means no parent chain, so resolveChain skips the merge.
     */
    public int parentId;
    public ArrayList<ForceMeasureTask> measureTasks;
    public ArrayList<LayoutWidget> widgets;

    public final void resolveChain(ArrayList<WidgetChain> existingChains) {
        int size = this.widgets.size();
        // size is read before any merge, so a chain that had widgets is not removed below, even
        // after they were added to the parent.
        if (this.parentId != -1 && size > 0) {
            for (int i = 0; i < existingChains.size(); i++) {
                WidgetChain widgetChain = existingChains.get(i);
                if (this.parentId == widgetChain.chainId) {
                    // Every chain in the list with a matching chainId receives the widgets, and
                    // parentId is then set to that same id.
                    connectTo(this.orientation, widgetChain);
                }
            }
        }

        if (size == 0) {
            existingChains.remove(this);
        }
    }

    public final int measure(EquationSystem linearSystem, int i) {
        ArrayList<LayoutWidget> arrayList = this.widgets;
        int size = arrayList.size();
        if (size == 0) {
            return 0;
        }
        WidgetContainer container = (WidgetContainer) arrayList.get(0).parent;
        linearSystem.reset();
        container.addToSystem(linearSystem, false);

        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            arrayList.get(i2).addToSystem(linearSystem, false);
        }
        // Axis 0 adds horizontal chain constraints and axis 1 adds vertical ones, each only when
        // the container has chains on that axis. For example, i = 1 with verticalChainCount 0 adds
        // none.
        if (i == 0 && container.horizontalChainCount > 0) {
            MiscUtils.addChainConstraints(container, linearSystem, arrayList, 0);
        }
        if (i == 1 && container.verticalChainCount > 0) {
            MiscUtils.addChainConstraints(container, linearSystem, arrayList, 1);
        }
        try {
            // A solver exception is printed and not rethrown, so the tasks and span below are
            // still computed.
            linearSystem.solve();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The list is replaced, not appended to, on each call that has widgets. With no widgets
        // the earlier list stays.
        this.measureTasks = new ArrayList<>();
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            LayoutWidget widget = arrayList.get(i3);
            ForceMeasureTask forceMeasureTask = new ForceMeasureTask(this, widget, linearSystem, i);
            this.measureTasks.add(forceMeasureTask);
        }
        int i4;
        WidgetAnchor endAnchor;
        if (i == 0) {
            i4 = EquationSystem.resolvedValue(container.left);
            endAnchor = container.right;
        } else {
            i4 = EquationSystem.resolvedValue(container.top);
            endAnchor = container.bottom;
        }
        // Both anchors are read before the reset below. For example, left 10 and right 250 return
        // 240.
        int i5 = EquationSystem.resolvedValue(endAnchor);
        linearSystem.reset();
        return i5 - i4;
    }

    public final void connectTo(int i, WidgetChain widgetChain) {
        Iterator<LayoutWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            LayoutWidget widget = it.next();

            ArrayList<LayoutWidget> targetWidgets = widgetChain.widgets;
            // The contains check keeps a widget from being listed twice in the target chain. Its
            // group id is set either way.
            if (!targetWidgets.contains(widget)) {
                targetWidgets.add(widget);
            }

            int targetId = widgetChain.chainId;
            // Axis 0 writes horizontalGroup, and any other value writes verticalGroup.
            if (i == 0) {
                widget.horizontalGroup = targetId;
            } else {
                widget.verticalGroup = targetId;
            }
        }

        this.parentId = widgetChain.chainId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int i = this.orientation;
        // Orientation 0, 1 and 2 print as Horizontal, Vertical and Both, and any other value
        // prints Unknown.
        String str = a_2.o(builder.append(i == 0 ? "Horizontal" : i == 1 ? "Vertical" : i == 2 ? "Both" : "Unknown").append(" ["), this.chainId, "] <");

        for (LayoutWidget widget : this.widgets) {
            // Each widget's debugName is appended after a space, in list order.
            str = StringConcat.builderWith(str, " ").append(widget.debugName).toString();
        }

        return StringConcat.concat(str, " >");
    }
}
