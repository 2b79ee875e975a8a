// Stand-in for Glide's ArrayPool: keeps released byte arrays so buffers are reused.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class ArrayPool {
    private static final int MAX_ARRAYS = 8;
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    /** Returns a pooled array of at least the given size, or a new one. */
    public synchronized byte[] get(int size) {
        for (Iterator<byte[]> it = free.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        if (free.size() < MAX_ARRAYS) {
            free.push(array);
        }
    }
}
