/*
 * One step of an automated flow: an optional intent to launch, a list of action beans to run, and
 * a count, texts and a title. The int field waitTime is read and written only through getType and
 * setType. The intent and the bean list are copied through clone() when they are set and when the
 * step is cloned. getBeans, however, returns a new list holding the stored bean objects
 * themselves, so editing those beans changes this step.
 */
package rom.info.action;

import java.util.ArrayList;
import java.util.List;

public class ActionStep implements Cloneable{

    /** The permission type; the rule data stores it under this name. */
    private int waitTime;

    private IntentInfo intent;
    private int count;
    private List<String> texts;
    private String title;
    /**
     * 查询控件，点击、滑动
     */
    private List<ActionBean> beans;

    /**
     * Object.clone copies the fields, so texts and title stay shared with the original; the intent
     * and each non-null bean are then copied, and setBeans copies the beans a second time.
     */
    @Override
    public Object clone() {
        Object clone = null;

        try {
            clone = super.clone();
            if (intent != null) {
                ((ActionStep)clone).setIntent((IntentInfo) this.intent.clone());
            }
            if (beans != null) {
                List<ActionBean> clonedBeans = new ArrayList<>();
                for (Object bean : beans) {
                    if (bean == null) continue;
                    clonedBeans.add((ActionBean) ((ActionBean) bean).clone());
                }
                ((ActionStep)clone).setBeans(clonedBeans);
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return clone == null ? this : clone;
    }

    public int getType() {
        return waitTime;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }

    public IntentInfo getIntent() {
        if(intent == null) return null;
        return (IntentInfo) intent.clone();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIntent(IntentInfo intent) {
        if (intent != null){
            this.intent = (IntentInfo) intent.clone();
        }
    }

    // Accepted but not stored.
    public void setIgnoredNumber(int number) {}

    public List<String> getTexts() {
        return texts;
    }

    public int getCount() {
        return count;
    }

    public void setBeans(List<ActionBean> actionBeans) {
        // A null list keeps the current beans. Null entries are dropped, so the index of a bean in
        // the stored list can be smaller than its index in the input.
        if (actionBeans != null) {
            this.beans = new ArrayList<>();
            for (ActionBean actionBean : actionBeans) {
                if (actionBean != null) {
                    this.beans.add((ActionBean) actionBean.clone());
                }
            }
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setType(int type) {
        this.waitTime = type;
    }

    // Accepted but not stored.
    public void setIgnoredFlag(boolean flag) {}

    /**
     * Only the list is new: it holds the same bean objects, with nulls skipped, unlike
     * ActionList.getActions, which clones each step.
     */
    public List<ActionBean> getBeans(){
        if(beans == null) return null;
        List<ActionBean> actionDatas = new ArrayList<>();
        for (ActionBean action : beans) {
            if (action == null) continue;
            actionDatas.add(action);
        }
        return actionDatas;
    }
}
