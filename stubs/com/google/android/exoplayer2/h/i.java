// Small replacement for the video library's input buffer i, written from the calls of h.a.b:
// c holds its time, and buffers order by time, so queued input drains in time order.
package com.google.android.exoplayer2.h;

/**
 * Holds only a time and flags; the library's input buffer also carries a byte buffer with the
 * encoded data to decode.
 */
public class i implements Comparable<i> {

    private static final int END_OF_STREAM = 4;
    private static final int DECODE_ONLY = 0x80000000;

    public long c;
    private int flags;

    public i() {
    }

    // Adds a flag, for example 4 to mark the end of the stream.
    public void b(int flag) {
        this.flags |= flag;
    }

    // True when this buffer marks the end of the stream.
    public boolean c() {
        return (this.flags & END_OF_STREAM) != 0;
    }

    // True when this buffer is decoded but its output is not shown.
    public boolean d_() {
        return (this.flags & DECODE_ONLY) != 0;
    }

    // Clears time and flags before the buffer goes back to the pool.
    public void a() {
        this.c = 0L;
        this.flags = 0;
    }

    @Override
    public int compareTo(i other) {
        return Long.compare(this.c, other.c);
    }
}
