/*
 * Listener type with one callback that receives an mmapID string.
 */
package com.tencent.mmkv;

/**
 * A single abstract method taking one string, so a lambda can implement it.
 */
public interface MMKVContentChangeNotification {
    void onContentChangedByOuterProcess(String mmapID);
}
