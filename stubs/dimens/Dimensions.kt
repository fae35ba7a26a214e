// dimens.Dimensions / theme.DimensionLocals: the commons Compose theme's dimensions (paddings in dp) and their composition local.
package dimens

class Paddings(@JvmField val small: Float = 4f, @JvmField val medium: Float = 8f, @JvmField val large: Float = 16f)

class Dimensions(@JvmField val padding: Paddings = Paddings())
