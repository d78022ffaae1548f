/*
 * Exercises the pooled decoder b through a subclass whose decode hook only counts calls. Each test
 * takes inputs from the pool with h(), stamps each with a time and flags, and queues it with b(i).
 * It then moves the position with a(long) and expects outputs from g() in time order, only up to
 * that position. The tests also expect at most two outputs held at once, a flush c() that returns
 * every input, and a second take or a foreign buffer to be rejected.
 */
package com.google.android.exoplayer2.h.a;

import com.google.android.exoplayer2.h.e_2;
import com.google.android.exoplayer2.h.i;
import com.google.android.exoplayer2.h.j;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The pooled decoder b: input drains in time order up to the set position. */
public class DecoderTest {

    /**
     * One shared content instance, so assertSame can prove an output's content came from f().
     */
    private static final e_2 SUBTITLE = new e_2() {
    };

    /** Decodes every input; decoded counts the calls of a(i). */
    static class Decoder extends b {
        int decoded;

        @Override
        protected void a(i inputBuffer) {
            decoded++;
        }

        @Override
        protected e_2 f() {
            return SUBTITLE;
        }

        @Override
        protected boolean e() {
            return true;
        }
    }

    /**
     * Pairs each take with a queue; the misuse test shows that a second h() before b(i) throws
     * IllegalStateException.
     */
    private static void queue(Decoder decoder, long time, int flag) throws Exception {
        i input = decoder.h();
        input.c = time;
        input.b(flag);
        decoder.b(input);
    }

    @Test
    public void drainsInTimeOrderUpToPositionWithTwoOutputBuffers() throws Exception {
        Decoder decoder = new Decoder();
        queue(decoder, 30, 0);
        queue(decoder, 10, 0);
        queue(decoder, 20, 0);
        decoder.a(20L);

        j first = decoder.g();
        j second = decoder.g();
        assertEquals(10, first.getTime());
        assertSame(SUBTITLE, first.getContent());
        assertEquals(20, second.getTime());
        // Releasing first frees one of the two output buffers, and that is what lets the time-30
        // output come out below.
        first.release();
        assertNull(decoder.g()); // 30 is after the position

        decoder.a(30L);
        j third = decoder.g();
        assertEquals(30, third.getTime());
        queue(decoder, 40, 0);
        decoder.a(40L);
        assertNull(decoder.g()); // both output buffers are held
        // Freeing second gives the decoder a buffer again, so the pending time-40 input comes out
        // now: four decodes in all, for 10, 20, 30 and 40.
        second.release();
        assertEquals(40, decoder.g().getTime());
        assertEquals(4, decoder.decoded);
    }

    @Test
    public void inputsWithTheSameTimeAreAllDecoded() throws Exception {
        // Equal times must not collapse: both time-10 inputs are decoded and both are returned.
        Decoder decoder = new Decoder();
        queue(decoder, 10, 0);
        queue(decoder, 10, 0);
        decoder.a(10L);

        assertEquals(10, decoder.g().getTime());
        assertEquals(10, decoder.g().getTime());
        assertEquals(2, decoder.decoded);
    }

    @Test
    public void endOfStreamAndDecodeOnlyInput() throws Exception {
        Decoder decoder = new Decoder();
        queue(decoder, 5, 0x80000000); // decode only
        queue(decoder, 7, 4);          // end of stream
        decoder.a(10L);

        j output = decoder.g();
        assertTrue(output.isEndOfStream());
        assertEquals(1, decoder.decoded); // the decode-only one, not the end of stream
        assertNull(decoder.g());
    }

    @Test
    public void flushReturnsQueuedAndTakenInputToThePool() throws Exception {
        Decoder decoder = new Decoder();
        // Position 100 leaves the inputs at 200 and 300 pending; with the one held by h(), three
        // inputs are outstanding when c() flushes.
        decoder.a(100L);
        queue(decoder, 200, 0);
        queue(decoder, 300, 0);
        decoder.h(); // taken, not queued
        decoder.c();

        // Ten takes through a() all succeed and the h() after them gets null, so after the flush
        // the pool holds exactly ten inputs and none of the three was lost.
        for (int count = 0; count < 10; count++) {
            i input = (i) decoder.a();
            input.c = 50;
            decoder.a((Object) input); // f's queue, not the decode hook a(i)
        }
        assertNull(decoder.h());
        assertNull(decoder.b()); // position is back at 0, so 50 is not due
    }

    @Test
    public void misuseOfInputBuffersFails() throws Exception {
        Decoder decoder = new Decoder();
        // One take is allowed; a second one before queueing must throw.
        decoder.h();
        try {
            decoder.h();
            fail("second take before queueing");
        } catch (IllegalStateException expected) {
        }
        try {
            // A fresh i was never taken from this decoder's pool, so queueing it is rejected.
            decoder.b(new i());
            fail("queueing a buffer not taken from the pool");
        } catch (IllegalArgumentException expected) {
        }
    }
}
