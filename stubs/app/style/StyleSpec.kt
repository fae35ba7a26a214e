// app.style.StyleSpec: a style a composable provides to its content (ThumbnailBinder mode 2): the value handed to the content.
package app.style

interface StyleSpec
