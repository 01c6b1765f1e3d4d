/*
 * Converts a color string to an Android color int, first prefixing a decoded string when the input
 * lacks it, and returns 0 for empty input.
 */
package com.android.device2;

import android.graphics.Color;
import android.text.TextUtils;

import com.android.strings.StringDecoder;

public class ColorParser {
    public static int parseColor(String colorString) {
        if (TextUtils.isEmpty(colorString)) {
            return 0;
        }
        try {
            if (!colorString.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                colorString = StringDecoder.decode(new byte[]{}, new byte[]{}) + colorString;
            }
            return Color.parseColor(colorString);
        } catch (Exception ignore) {
            return 0;
        }
    }
}
