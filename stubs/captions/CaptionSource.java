// Stand-in for Media3's Subtitle in the form app.media.TaggedHolder (kind 10) implements: the index of
// the first event after a time, the time of an event, the number of events and the captions shown
// at a time.
package captions;

import java.util.List;

public interface CaptionSource {
    int findIndex(long timeUs);

    long getOffset(int index);

    int getCount();

    List getSpanList(long timeUs);
}
