/*
 * Contract shared by every module model: a title, a FlowState type and an active flag.
 */
package documents.modules.model;

import app.document.state.FlowState;

public interface ModuleModel {
    String getTitle();

    FlowState getType();

    boolean isActive();
}
