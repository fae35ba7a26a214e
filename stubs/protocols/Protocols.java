// Stand-in name for the data transport's CCT destinations: PROTO is the served CCTDestination.INSTANCE.
package protocols;

import com.google.android.datatransport.cct.CCTDestination;

public final class Protocols {
    public static final CCTDestination PROTO = CCTDestination.INSTANCE;

    private Protocols() {
    }
}
