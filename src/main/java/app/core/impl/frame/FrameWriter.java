/*
 * Pairs a Channel with a TextBuffer as a FrameSink; both are stored unchecked at construction.
 */
package app.core.impl.frame;

public final class FrameWriter implements FrameSink {

   public final Channel channel;

   public final TextBuffer buffer;

   public FrameWriter(Channel channel, TextBuffer buffer) {
      this.channel=channel;
      this.buffer=buffer;
   }


}
