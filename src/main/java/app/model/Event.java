/*
 * Value type pairing a payload with the fixed default priority. Equality, hash and text all vary
 * only with the payload, because the priority is always DEFAULT.
 */
package app.model;

import com.google.android.datatransport.Priority;

public final class Event {
  public final Object payload;

  public Event(Object payload) {
    this.payload = payload;
  }

  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof Event) {
      Event that = (Event) other;
      // A null payload makes equals and hashCode throw NullPointerException. The hash
      // multiplications wrap in int arithmetic.
      if (this.payload.equals(that.payload)
              && Priority.DEFAULT.equals(Priority.DEFAULT)) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    int hash = ((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003;

    return Priority.DEFAULT.hashCode() ^ hash;
  }

  public final String toString() {
    return "Event{code=null, payload=" + this.payload + ", priority=" + Priority.DEFAULT + "}";
  }
}
