// app.panelspecs.PanelSpec: what a panel composable shows around its content (ThumbnailBinder mode 13).
package app.panelspecs

interface PanelSpec
