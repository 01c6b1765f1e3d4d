package com.android.strings;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's hidden-string decoder, which is not in the tree. It decodes nothing: it returns
 * the given bytes as UTF-8 text, so every hidden string (empty data) is "".
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    /** The same, under the other names that some callers use. */
    public static String a(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
