package app.permission.node;

/**
 * 用于滑动: the scrollable container to scroll while the locate node is not on screen, and how often at most.
 */
public class ScrollInfo implements Cloneable {
    private String className;
    private int scrollTimes;

    public String getClassName() {
        return className;
    }

    public int getScrollTimes() {
        return scrollTimes;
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
        return "ScrollInfo{" +
                "className=" + className +
                ", scrollTimes=" + scrollTimes +
                '}';
    }
}
