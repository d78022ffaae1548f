/*
 * Passes timestamped input buffers through the abstract a(i) and fills pooled output buffers with
 * the result of f(), drawing every buffer from fixed pools. A caller takes one input with h(),
 * fills it and returns it with b(i). It then waits in the priority queue until g() finds its field
 * c at or below the position set by a(long). Output buffers come back to the pool only through
 * a(j). c() returns all queued and outstanding inputs to the pool and resets the position to zero.
 */
package com.google.android.exoplayer2.h.a;

import com.google.android.exoplayer2.h.e_2;
import com.google.android.exoplayer2.h.f;
import com.google.android.exoplayer2.h.g;
import com.google.android.exoplayer2.h.i;
import com.google.android.exoplayer2.h.j;

import java.util.LinkedList;
import java.util.PriorityQueue;

/**
 * Pools ten input and two output buffers. Queued input sits in a PriorityQueue, so it drains in
 * the order i defines, inputs that compare equal included.
 */
abstract class b implements f {
   private final LinkedList<i> availableInputBuffers;
   private final LinkedList<j> availableOutputBuffers;
   /**
    * The one input handed out by h() and not yet returned through b(i); null when none is out.
    */
   private i dequeuedInputBuffer;
   /**
    * Compared with each queued input's c field in g(); c() resets it to 0.
    */
   private long playbackPosition;
   private final PriorityQueue<i> queuedInputBuffers;

   // Preallocates the pools of input and output buffers.
   public b() {
      this.availableInputBuffers = new LinkedList<>();
      for(int index = 0; index < 10; index++) {
         this.availableInputBuffers.add(new i());
      }

      this.availableOutputBuffers = new LinkedList<>();
      for(int index = 0; index < 2; index++) {
         this.availableOutputBuffers.add(new c(this));
      }

      this.queuedInputBuffers = new PriorityQueue<>();
   }

   @Override
   public Object a() throws Exception {
      return this.h();
   }

   @Override
   public void a(long position) {
      this.playbackPosition = position;
   }

   @Override
   public void a(Object inputBuffer) throws Exception {
      this.b((i)inputBuffer);
   }

   @Override
   public Object b() throws Exception {
      return this.g();
   }

   @Override
   public void c() {
      this.playbackPosition = 0L;

      while(!this.queuedInputBuffers.isEmpty()) {
         this.releaseInputBuffer(this.queuedInputBuffers.poll());
      }

      if(this.dequeuedInputBuffer != null) {
         this.releaseInputBuffer(this.dequeuedInputBuffer);
         this.dequeuedInputBuffer = null;
      }

   }

   @Override
   public void d() {
   }

   protected abstract void a(i inputBuffer);

   public i h() throws g {
      // Only one input may be out at a time, so h() must not be called again before b(i) takes the
      // last one back.
      com.google.android.exoplayer2.k.a.b(this.dequeuedInputBuffer == null);
      if(this.availableInputBuffers.isEmpty()) {
         // Returns null rather than failing once all ten inputs are queued or out.
         return null;
      } else {
         this.dequeuedInputBuffer = this.availableInputBuffers.pollFirst();
         return this.dequeuedInputBuffer;
      }
   }

   public j g() throws g {
      // With no free output buffer nothing is drained and null is returned, so queued inputs wait
      // until a(j) gives one back.
      if(!this.availableOutputBuffers.isEmpty()) {
         // Example: with the position at 1000, queued inputs at 500 and 1000 are due and one at
         // 1500 waits. The loop stops at the first due input that yields an output.
         while(!this.queuedInputBuffers.isEmpty() && this.queuedInputBuffers.peek().c <= this.playbackPosition) {
            i inputBuffer = this.queuedInputBuffers.poll();
            j outputBuffer;
            if(inputBuffer.c()) {
               outputBuffer = this.availableOutputBuffers.pollFirst();
               outputBuffer.b(4);
               this.releaseInputBuffer(inputBuffer);
               return outputBuffer;
            }

            this.a(inputBuffer);
            if(this.e()) {
               e_2 subtitle = this.f();
               // When d_() is true, the result of f() is dropped and the loop goes on to the next
               // due input.
               if(!inputBuffer.d_()) {
                  outputBuffer = this.availableOutputBuffers.pollFirst();
                  outputBuffer.a(inputBuffer.c, subtitle, 0L);
                  this.releaseInputBuffer(inputBuffer);
                  return outputBuffer;
               }
            }

            // Inputs that produce no output still go back to the pool here.
            this.releaseInputBuffer(inputBuffer);
         }
      }

      return null;
   }

   protected abstract e_2 f();

   protected abstract boolean e();

   public void b(i inputBuffer) throws g {
      com.google.android.exoplayer2.k.a.a(inputBuffer != null);
      com.google.android.exoplayer2.k.a.a(inputBuffer == this.dequeuedInputBuffer);
      this.queuedInputBuffers.add(inputBuffer);
      this.dequeuedInputBuffer = null;
   }

   private void releaseInputBuffer(i inputBuffer) {
      inputBuffer.a();
      this.availableInputBuffers.add(inputBuffer);
   }

   protected void a(j outputBuffer) {
      outputBuffer.a();
      this.availableOutputBuffers.add(outputBuffer);
   }
}
