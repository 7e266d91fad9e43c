/*
 * Describes one automated UI action: timing and retry settings, flags for back navigation and
 * checking, and up to six node objects saying how to locate, scroll, check, click, operate on or
 * identify a view. The setters and getters for five of the nodes copy through clone(), so callers
 * never share those nodes with the bean. clickNode is the exception: setClickNode stores the
 * object as passed, while getClickNode still hands back a copy. clone() starts from Object.clone
 * and then swaps in copies of those five nodes, so a cloned bean can be changed without affecting
 * the original, except through clickNode.
 */
package rom.info.action;

import app.permission.node.CheckNode;
import app.permission.node.ClickInfo;
import app.permission.node.IdentifyInfo;
import app.permission.node.LocateNode;
import app.permission.node.OperationInfo;
import app.permission.node.ScrollInfo;

public class ActionBean implements Cloneable{

    private int index;
    private String describe;
    private int actionId;

    /**
     * Plain flags and counters; none is checked or clamped, so negative wait times or retry counts
     * are stored as given.
     */
    private boolean needWaitWindow;
    private int needWaitTime;
    private int retryCount;
    private boolean notNeedPerformBack;
    private boolean needCheck;
    private boolean skipBack;

    private LocateNode locateNode;
    private ScrollInfo scrollNode;
    private CheckNode checkNode;
    private ClickInfo clickNode;
    private OperationInfo operationNode;
    private IdentifyInfo identifyNode;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSkipBack(boolean skipBack) {
        this.skipBack = skipBack;
    }

    public void setIdentifyNode(IdentifyInfo identifyNode) {
        // A null argument is ignored, so this cannot clear a node that is already set; otherwise
        // the stored value is a copy, and later changes to the caller's object do not reach this
        // bean.
        if (identifyNode != null) {
            this.identifyNode = (IdentifyInfo) identifyNode.clone();
        }
    }

    public void setLocateNode(LocateNode locateNode) {
        if (locateNode != null) {
            this.locateNode = (LocateNode) locateNode.clone();
        }
    }

    @Override
    public Object clone() {
        Object clone = null;
        try {
            clone = super.clone();
            if(this.checkNode != null){
                ((ActionBean)clone).setCheckNode((CheckNode) this.checkNode.clone());
            }
            if(this.identifyNode != null){
                ((ActionBean)clone).setIdentifyNode((IdentifyInfo) this.identifyNode.clone());
            }
            if(this.locateNode != null){
                ((ActionBean)clone).setLocateNode((LocateNode) this.locateNode.clone());
            }
            if(this.operationNode != null){
                ((ActionBean)clone).setOperationNode((OperationInfo) this.operationNode.clone());
            }
            if(this.scrollNode != null){
                ((ActionBean)clone).setScrollNode((ScrollInfo) this.scrollNode.clone());
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // If cloning throws, this same instance is returned, so a caller may get the original
        // rather than a copy.
        return clone == null ? this : clone;
    }

    public int getNeedWaitTime() {
        return needWaitTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public LocateNode getLocateNode() {
        // The result is a copy, so editing it does not change this bean; to change the node, edit
        // the copy and pass it back through setLocateNode.
        if(this.locateNode == null) return null;
        return (LocateNode) this.locateNode.clone();
    }

    public boolean getNeedCheck() {
        return this.needCheck;
    }

    public void setNotNeedPerformBack(boolean notNeedPerformBack) {
        this.notNeedPerformBack = notNeedPerformBack;
    }

    public void setNeedCheck(boolean needCheck) {
        this.needCheck = needCheck;
    }

    public void setNeedWaitTime(int needWaitTime) {
        this.needWaitTime = needWaitTime;
    }

    public boolean getSkipBack() {
        return this.skipBack;
    }

    public boolean getNeedWaitWindow() {
        return this.needWaitWindow;
    }

    public void setOperationNode(OperationInfo operationNode) {
        if (operationNode != null) {
            this.operationNode = (OperationInfo) operationNode.clone();
        }
    }

    public IdentifyInfo getIdentifyNode() {
        if (this.identifyNode == null) {
           return null;
        }
        return (IdentifyInfo) this.identifyNode.clone();
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public OperationInfo getOperationNode() {
        if (this.operationNode == null) {
            return null;
        }
        return (OperationInfo) this.operationNode.clone();
    }

    public ClickInfo getClickNode() {
        if (this.clickNode == null) {
            return null;
        }
        // Returns a copy even though setClickNode kept the caller's object, so edits to the
        // returned node are not seen by the bean.
        return (ClickInfo) this.clickNode.clone();
    }

    public int getIndex() {
        return this.index;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setCheckNode(CheckNode checkNode) {
        if (checkNode != null) {
            this.checkNode = (CheckNode) checkNode.clone();
        }
    }

    public void setNeedWaitWindow(boolean needWaitWindow) {
        this.needWaitWindow = needWaitWindow;
    }

    public void setClickNode(ClickInfo clickNode) {
        // Stores the reference directly, with no clone and no null check, so passing null clears
        // the click node, unlike the other node setters.
        this.clickNode = clickNode;
    }

    public void setScrollNode(ScrollInfo scrollNode) {
        if (scrollNode != null) {
            this.scrollNode = (ScrollInfo) scrollNode.clone();
        }
    }

    public ScrollInfo getScrollNode() {
        if (this.scrollNode == null) {
            return null;
        }
        return (ScrollInfo) this.scrollNode.clone();
    }

    public CheckNode getCheckNode() {
        if (this.checkNode == null) {
            return null;
        }
        return (CheckNode) this.checkNode.clone();
    }

    @Override
    public String toString() {
        // Leaves out index, retryCount, needCheck and skipBack, so two beans that print the same
        // can still differ in those values.
        return "ActionBean{" +
                "id=" + actionId +
                ", describe='" + describe + '\'' +
                ", needWaitWindow=" + needWaitWindow +
                ", needWaitTime=" + needWaitTime +
                ", locateNode=" + locateNode +
                ", scrollNode=" + scrollNode +
                ", checkNode=" + checkNode +
                ", operationNode=" + operationNode +
                ", identifyNode=" + identifyNode +
                ", notNeedPerformBack=" + notNeedPerformBack +
                ", clickNode=" + clickNode +
                '}';
    }
}
