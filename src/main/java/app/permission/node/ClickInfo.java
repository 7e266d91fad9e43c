package app.permission.node;

import java.util.List;

/**
 * 用于点击: after the operation, the node with one of these texts is clicked too (such as an option in a dialog).
 */
public class ClickInfo implements Cloneable {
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
        return "ClickInfo{" +
                "findTextList=" + findTextList +
                '}';
    }
}
