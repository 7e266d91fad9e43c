package app.permission.node;

import java.util.List;

/**
 * 用于确认页面: the settings page is the right one when its window shows one of these texts.
 */
public class IdentifyInfo implements Cloneable {
    private List<String> findTextList;

    public List<String> getFindTextList() {
        return findTextList;
    }

    /**
     * Shallow copy. If cloning fails, this instance itself is returned.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return this;
        }
    }

    @Override
    public String toString() {
        return "IdentifyInfo{" +
                "findTextList=" + findTextList +
                '}';
    }
}
