// theme.DimensionLocals: the commons Compose theme's LocalDimensions.
package theme

object DimensionLocals {
    @JvmField val localDimensions = androidx.compose.runtime.staticCompositionLocalOf { dimens.Dimensions() }
}
