package app.permission.node;

/**
 * 用于操作节点: what to do on the located node ("click") and on which ancestor of it (0 is the node itself).
 */
public class OperationInfo implements Cloneable {
    private String behavior;
    private int parentDeep;

    public String getBehavior() {
        return behavior;
    }

    public int getParentDeep() {
        return parentDeep;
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
        return "OperationInfo{" +
                "behavior=" + behavior +
                ", parentDeep=" + parentDeep +
                '}';
    }
}
