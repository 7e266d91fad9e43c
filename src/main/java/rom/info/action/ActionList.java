/*
 * Holds an ordered list of action steps and copies it on the way in and on the way out. setActions
 * and getActions each build a new ArrayList of cloned steps and skip null entries. Passing null to
 * setActions leaves the current list as it is, and getActions returns null until a non-null list
 * has been set.
 */
package rom.info.action;

import java.util.ArrayList;
import java.util.List;

public class ActionList {

    private List<ActionStep> actions;

    // Accepted but not stored.
    public void setIgnoredNumber(int number) {}

    public List<ActionStep> getActions() {
        if(actions == null) return null;
        List<ActionStep> actionDatas = new ArrayList<>();
        for (ActionStep action : actions) {
            if (action == null) continue;
            actionDatas.add((ActionStep) action.clone());
        }
        return actionDatas;
    }

    public void setActions(List<ActionStep> actions) {
        if(actions != null){
            this.actions = new ArrayList<>();
            for(ActionStep action : actions){
                if(action == null) continue;
                this.actions.add((ActionStep) action.clone());
            }
        }
    }
}
