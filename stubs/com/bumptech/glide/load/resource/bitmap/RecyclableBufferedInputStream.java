// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream whose buffer comes from, and goes back to, an ArrayPool.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    private static final int BUFFER_SIZE = 64 * 1024;
    private final ArrayPool pool;

    public RecyclableBufferedInputStream(InputStream in, ArrayPool pool) {
        super(in, 1);
        this.pool = pool;
        this.buf = pool.get(BUFFER_SIZE);
    }

    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (buffer != null) {
            pool.put(buffer);
        }
    }
}
