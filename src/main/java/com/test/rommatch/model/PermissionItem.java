/*
 * Immutable id/type pair that can travel in a Bundle, as PermissionListFragment's list argument
 * does.
 */
package com.test.rommatch.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One permission of a request: the id it is kept under and its permission type.
 */
public class PermissionItem implements Parcelable {
    private final int id;
    private final int type;

    public PermissionItem(int id, int type) {
        this.id = id;
        this.type = type;
    }

    /**
     * Reads in the same order writeToParcel writes, id then type. Changing one order without the
     * other would swap the two values.
     */
    protected PermissionItem(Parcel in) {
        id = in.readInt();
        type = in.readInt();
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    /**
     * Parcelable requires this so that getParcelableArrayList can rebuild the items.
     */
    public static final Creator<PermissionItem> CREATOR = new Creator<PermissionItem>() {
        @Override
        public PermissionItem createFromParcel(Parcel in) {
            return new PermissionItem(in);
        }

        @Override
        public PermissionItem[] newArray(int size) {
            return new PermissionItem[size];
        }
    };
}
