// Stand-in for Media3's TtmlNode: one node of a TTML document (tag null for text, "p", "span", "br",
// "image" ...) with its active time (UNSET when open), style, region and children. The subtitle
// (app.media.TaggedHolder kind 10) asks it for the event times, and for the images, texts and
// styles active at a time; texts go into one caption builder per region, a paragraph ending in a
// line break, and deleted nodes are marked with a DeletedSpan.
package subtitles;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import cues.CaptionBuilder;

public final class CueNode {
    public static final long UNSET = -9223372036854775807L;

    public final String tag;
    public final String text;
    public final long startUs;
    public final long endUs;
    public final String styleId;
    public final String regionId;
    public String imageId;
    public boolean deleted;
    public final List<CueNode> children = new ArrayList<>();
    private int start;
    private int end;

    public CueNode(String tag, String text, long startUs, long endUs, String styleId, String regionId) {
        this.tag = tag;
        this.text = text;
        this.startUs = startUs;
        this.endUs = endUs;
        this.styleId = styleId;
        this.regionId = regionId == null ? "" : regionId;
    }

    public CueNode add(CueNode child) {
        children.add(child);
        return this;
    }

    public boolean isActive(long timeUs) {
        return (startUs == UNSET || startUs <= timeUs) && (endUs == UNSET || timeUs < endUs);
    }

    private String regionOf(String inherited) {
        return regionId.isEmpty() ? inherited : regionId;
    }

    /**
     * Adds every node's start and end; Media3 takes times only from p nodes, their descendants and
     * divs holding an image.
     */
    public void collectEventTimes(TreeSet<Long> out, boolean inParagraph) {
        if (startUs != UNSET) {
            out.add(startUs);
        }
        if (endUs != UNSET) {
            out.add(endUs);
        }
        for (CueNode child : children) {
            child.collectEventTimes(out, inParagraph || "p".equals(tag));
        }
    }

    public void collectImages(long timeUs, String region, List<Pair<String, String>> out) {
        if (!isActive(timeUs)) {
            return;
        }
        String own = regionOf(region);
        if ("image".equals(tag) && imageId != null) {
            out.add(Pair.create(own, imageId));
        }
        for (CueNode child : children) {
            child.collectImages(timeUs, own, out);
        }
    }

    public void collectTexts(long timeUs, boolean inParagraph, String region, TreeMap<String, CaptionBuilder> out) {
        if (!isActive(timeUs)) {
            return;
        }
        String own = regionOf(region);
        start = length(out, own);
        if (tag == null) {
            if (inParagraph) {
                textOf(out, own).append(text);
            }
        } else if ("br".equals(tag)) {
            textOf(out, own).append('\n');
        } else {
            for (CueNode child : children) {
                child.collectTexts(timeUs, inParagraph || "p".equals(tag), own, out);
            }
            if ("p".equals(tag)) {
                textOf(out, own).append('\n');
            }
        }
        end = length(out, own);
        if (deleted && end > start) {
            textOf(out, own).setSpan(new DeletedSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void applyStyles(long timeUs, Map styles, Map regions, String region, TreeMap<String, CaptionBuilder> out) {
        if (!isActive(timeUs)) {
            return;
        }
        String own = regionOf(region);
        Object style = styleId == null ? null : styles.get(styleId);
        if (style instanceof CharacterStyle && out.containsKey(own) && end > start) {
            textOf(out, own).setSpan(CharacterStyle.wrap((CharacterStyle) style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (CueNode child : children) {
            child.applyStyles(timeUs, styles, regions, own, out);
        }
    }

    private static int length(TreeMap<String, CaptionBuilder> out, String region) {
        CaptionBuilder builder = out.get(region);
        return builder == null ? 0 : builder.text.length();
    }

    private static SpannableStringBuilder textOf(TreeMap<String, CaptionBuilder> out, String region) {
        CaptionBuilder builder = out.get(region);
        if (builder == null) {
            builder = new CaptionBuilder();
            out.put(region, builder);
        }
        return (SpannableStringBuilder) builder.text;
    }
}
