/*
 * Value holder describing how to find a node: candidate texts, an id name, a class name, a
 * position index and a scroll count, both counts starting at 0. clone() is shallow, so a copy
 * shares the same findTextList object with its original.
 */
package app.permission.node;

import java.util.List;

/**
 * 用于定位节点
 */
public class LocateNode implements Cloneable {
	private List<String> findTextList;
	private String idName;
	private String className;
	private int index = 0;
	private int scrollTimes=0;

	/**
	 * The clone and the original share one findTextList reference, so changing the list's contents
	 * through either one is visible in both; only setFindTextList on one of them separates them.
	 */
	@Override
	public Object clone() {
		Object cloneObj=null;
		try {
			cloneObj = super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return this;
		}
		return cloneObj;
	}

	public int getScrollTimes() {
		return scrollTimes;
	}

	public int getIndex() {
		return index;
	}

	public String getIdName() {
		return idName;
	}

	public void setFindTextList(List<String> findTextList) {
		this.findTextList = findTextList;
	}

	public List<String> getFindTextList() {
		return findTextList;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getClassName() {
		return className;
	}

	@Override
	public String toString() {
		return "LocateNode{" +
				"findTextList=" + findTextList +
				", idName='" + idName + '\'' +
				", className='" + className + '\'' +
				", index_=" + index +
				", scroll_times=" + scrollTimes +
				'}';
	}
}
