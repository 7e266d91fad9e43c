// Stand-in: the decryptor behind StringDecryptor, which hides the app's own strings. It decodes
// nothing: every string comes back as it was given.
package oO000O0O.o00o0O0O.oo0oo0Oo.oo0oo0Oo.oooOO0O;

public class oo0oo0Oo {

    public String oo0oo0Oo(String data, String key) {
        return data;
    }
}
