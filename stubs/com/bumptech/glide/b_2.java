// Stand-in for Glide: e(context) gives a request manager for the context.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private static final b_2 glide = new b_2();

    public static i_2 e(Context context) {
        return new i_2(glide, context);
    }
}
