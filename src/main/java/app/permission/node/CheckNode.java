/*
 * Plain value holder for one node to verify: its class name, expected text, expected status, child
 * position, parent depth and id name, set and read through accessors. clone() makes a shallow
 * field copy through Object.clone; because all fields are primitives or immutable Strings, the
 * copy shares no mutable state with the original.
 */
package app.permission.node;

/**
 * 用于检查节点的状态
 */

public class CheckNode implements Cloneable {
    private int parentDeep;
    private String className;
    private String correctText; // 正确的text
    private boolean correctStatus; // 正确的状态
    private int childIndex;// 节点的位置
    private String checkNodeIdName;

    public boolean isCorrectStatus() {
        return correctStatus;
    }

    public void setCorrectStatus(boolean correctStatus) {
        this.correctStatus = correctStatus;
    }

    public int getParentDeep() {
        return parentDeep;
    }

    public void setCorrectText(String correctText) {
        this.correctText = correctText;
    }

    public void setParentDeep(int i) {
        this.parentDeep = i;
    }

    public String getCorrectText() {
        return correctText;
    }

    public void setCheckNodeIdName(String text) {
        this.checkNodeIdName = text;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setChildIndex(int i) {
        this.childIndex = i;
    }

    public int getChildIndex() {
        return childIndex;
    }

    @Override
    public String toString() {
        return "CheckNode{" +
                "className='" + className + '\'' +
                ", correctStatus=" + correctStatus +
                ", parentDeep=" + parentDeep +
                ", correctText='" + correctText + '\'' +
                ", childIndex=" + childIndex +
                ", checkNodeIdName='" + checkNodeIdName + '\'' +
                '}';
    }

    @Override
    public Object clone() {
        Object cloneObj = null;
        try {
            cloneObj = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return this;
        }
        return cloneObj;
    }
}
