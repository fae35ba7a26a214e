// Stand-in for the JPEG XL / AVIF coders' decode options (bitmap config, scale type, resample filter).
package imaging

enum class BitmapConfig { DEFAULT, RGBA_8888, RGB_565, HARDWARE }

enum class ScaleType { FIT, FILL }

enum class ResampleFilter { BILINEAR, CATMULL_ROM }
