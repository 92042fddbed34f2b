package app.measurement;

import com.google.android.gms.internal.measurement.z2_2;

import java.util.ArrayList;

// This class is responsible for batching events
public final class EventBatcher2 {
   public final AnalyticsStore owner;

   /**
    * Not set by the constructor; it stays null until assigned.
    */
   public com.google.android.gms.internal.measurement.i3_2 sink;

   /**
    * All events share the hour bucket of the first one (time / 3,600,000). For example, 3,600,000
    * and 7,199,999 both fall in bucket 1, but 7,200,000 does not.
    */
   public ArrayList events;

   /**
    * Runs parallel to events: entry i belongs to event i.
    */
   public ArrayList timestamps;

   public long accumulatedSize;

   // Constructor
   public EventBatcher2(AnalyticsStore owner) {
      this.owner = owner;
   }

   /**
    * This method adds an event to the batch if the batch conditions are met
    * @param timestamp Timestamp of the event
    * @param event Event data
    * @return False if the event was not added or the batch is now full, true otherwise
    */
   public final boolean addEvent(long timestamp, z2_2 event) {
      // Initialize events and timestamps ArrayLists if they haven't been initialized already
      if (events == null) {
         events = new ArrayList();
      }

      if (timestamps == null) {
         timestamps = new ArrayList();
      }

      // Check if the events list is not empty
      if (!events.isEmpty()) {
         // Check if the hour of the first event in the list is the same as the hour of the new event
         if ((long)((z2_2)events.get(0)).w() / 1000L / 60L / 60L != event.w() / 1000L / 60L / 60L) {
            // If not, the event cannot be added to the batch, so return false
            return false;
         }
      }

      // Add the size of the new event to the accumulated size
      long newSize = this.accumulatedSize + (long)event.a();
      // The size is checked before anything is stored, so a rejected event leaves both lists and
      // accumulatedSize unchanged. A limit of 0 or less rejects every event.
      AnalyticsStore app = this.owner;
      app.getConfig();
      // Check if the new accumulated size is less than the maximum allowed size
      if (newSize >= (long)Math.max(0, (Integer)ConfigRegistry.bufferSizeCopy.convert(null))) {
         // If not, the event cannot be added to the batch, so return false
         return false;
      } else {
         // Update the accumulated size
         this.accumulatedSize = newSize;
         // Add the event and its timestamp to the ArrayLists
         events.add(event);
         timestamps.add(timestamp);

         // The count includes the new event. With a limit of 1, the first event is kept but false
         // is returned.
         int size = events.size();
         app.getConfig();
         // Check if the number of events in the batch is less than the maximum allowed number
         return size < Math.max(1, (Integer)ConfigRegistry.maxItemsMedium.convert(null));
      }
   }
}
