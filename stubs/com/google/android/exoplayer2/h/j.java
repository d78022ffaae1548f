// Small replacement for the video library's output buffer j, written from the calls of h.a.b:
// holds a time, its decoded content and flags; release() hands it back to its owner.
package com.google.android.exoplayer2.h;

/**
 * Does not implement the content type itself, whereas the library's output buffer answers subtitle
 * queries by delegating them to its content.
 */
public abstract class j {

    private static final int END_OF_STREAM = 4;

    private long time;
    private e_2 content;
    private int flags;

    // Adds a flag, for example 4 to mark the end of the stream.
    public void b(int flag) {
        this.flags |= flag;
    }

    // Sets the content decoded for the given time.
    public void a(long time, e_2 content, long offset) {
        this.time = time;
        this.content = content;
    }

    // Clears the buffer before it goes back to the pool.
    public void a() {
        this.time = 0L;
        this.content = null;
        this.flags = 0;
    }

    public long getTime() {
        return this.time;
    }

    public e_2 getContent() {
        return this.content;
    }

    public boolean isEndOfStream() {
        return (this.flags & END_OF_STREAM) != 0;
    }

    // Hands the buffer back to its owner once the caller is done with it.
    public abstract void release();
}
