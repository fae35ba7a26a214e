// ui.DecayBehavior: Compose foundation's FlingBehavior as a Java-visible type under the name the first commit uses.
package ui

import androidx.compose.foundation.gestures.FlingBehavior

interface DecayBehavior : FlingBehavior
