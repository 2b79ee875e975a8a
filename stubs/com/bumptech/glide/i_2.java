// Stand-in for Glide's request manager: the Glide instance (o) and the context (p) that requests use.
package com.bumptech.glide;

import android.content.Context;

public final class i_2 {
    public final b_2 o;
    public final Context p;

    i_2(b_2 glide, Context context) {
        o = glide;
        p = context;
    }
}
