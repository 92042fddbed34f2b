package http2.tasks;

import org.jetbrains.annotations.NotNull;

public final class Settings {
   // Each set bit marks an id whose value is stored in values.
   public int mask;
   public final int[] values = new int[10];

   public final int getInitialWindowSize() {
      // Bit 7 (mask 128) marks id 7: after set(7, 32768) this returns 32768, otherwise 65535.
      return (this.mask & 128) != 0 ? this.values[7] : 65535;
   }

   @NotNull
   public final void set(int id, int value) {
      // Ids outside 0..9 are ignored silently and leave mask unchanged.
      if (id >= 0 && id < this.values.length) {
         int[] values = this.values;
         this.mask |= 1 << id;
         values[id] = value;
      }

   }
}
