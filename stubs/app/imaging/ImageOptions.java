// app.imaging.ImageOptions: Glide's RequestOptions under the thumbnail strip's name.
package app.imaging;

public class ImageOptions extends BaseImageOptions {
}
