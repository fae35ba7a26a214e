// app.scaling.CenterCropTransformation: Glide's CenterCrop under the thumbnail strip's name.
package app.scaling;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class CenterCropTransformation extends CenterCrop {
}
