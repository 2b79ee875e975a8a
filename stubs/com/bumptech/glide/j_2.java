// Stand-in for Glide's transition options: o is the transition made when the image arrives.
package com.bumptech.glide;

public abstract class j_2 {
    public f2.a_2 o;
}
