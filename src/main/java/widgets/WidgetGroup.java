/*
 * Abstract helper widget whose members sit in the leading widgetCount slots of an array;
 * resolveWidgets first adds every member to the chain's widget list, skipping ones already
 * present, then resolves each through ViewBinder.
 */
package widgets;

import camera.layout.WidgetChain;

import viewtools.ViewBinder;

import java.util.ArrayList;

public abstract class WidgetGroup extends ConstraintWidget implements WidgetHelper {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetCount = 0;

    @Override
    public void updateWidgets() {
    }

    public final void resolveWidgets(int orientation, WidgetChain chainInfo, ArrayList<ConstraintWidget> widgets) {

        for (int i = 0; i < this.widgetCount; ++i) {
            ConstraintWidget widget = this.widgets[i];
            ArrayList<ConstraintWidget> chainWidgets = chainInfo.widgets;
            if (!chainWidgets.contains(widget)) {
                chainWidgets.add(widget);
            }
        }

        // Running after the first loop means each resolution already sees the whole group in
        // chainInfo.widgets.
        for (int i = 0; i < this.widgetCount; ++i) {
            ViewBinder.resolveWidget(this.widgets[i], orientation, widgets, chainInfo);
        }

    }
}
