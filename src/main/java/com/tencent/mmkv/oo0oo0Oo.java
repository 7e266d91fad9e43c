package com.tencent.mmkv;

/**
 * A single abstract method taking one string, so a lambda can implement it.
 */
public interface oo0oo0Oo {
    void oo0oo0Oo(String str);
}
