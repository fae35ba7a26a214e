// Helper beside EmojiCompat (same package) that reads a config's metadata loader, which EmojiCompat keeps protected;
// the background loading runnable (app.gallery.actions.LoaderTask) needs it as EmojiCompat's own initializer does.
package androidx.emoji2.text;

public final class MetadataLoaders {
    private MetadataLoaders() {
    }

    public static EmojiCompat.MetadataRepoLoader of(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
