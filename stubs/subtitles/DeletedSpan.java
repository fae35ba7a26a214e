// Stand-in for Media3's TTML DeleteTextSpan: marks text that is dropped before a caption is shown.
package subtitles;

public final class DeletedSpan {
}
