// Stand-in for the thread-label helper of Media3's asynchronous codec adapter (private there): prefix plus track type.
package m2;

public final class b_2 {
    private b_2() {
    }

    public static String g(int trackType, String prefix) {
        StringBuilder label = new StringBuilder(prefix);
        if (trackType == androidx.media3.common.C.TRACK_TYPE_AUDIO) {
            label.append("Audio");
        } else if (trackType == androidx.media3.common.C.TRACK_TYPE_VIDEO) {
            label.append("Video");
        } else {
            label.append("Unknown(").append(trackType).append(")");
        }
        return label.toString();
    }
}
