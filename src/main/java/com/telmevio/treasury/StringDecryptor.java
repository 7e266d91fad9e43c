package com.telmevio.treasury;

import oO000O0O.o00o0O0O.oo0oo0Oo.oo0oo0Oo.oooOO0O.oo0oo0Oo;

/**
 * Decrypts the app's encrypted string constants.
 */
public final class StringDecryptor {
    private static final oo0oo0Oo decryptor = new oo0oo0Oo();

    public static String decrypt(final String string) {
        return decryptor.oo0oo0Oo(string, "YOUR_STRING_KEY");
    }
}
