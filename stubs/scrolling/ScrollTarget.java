// scrolling.ScrollTarget: Compose ui's RemeasurementModifier as the lazy grid state's holder of it (OwnerListener) is typed; the served grid takes its remeasurement itself.
package scrolling;

public interface ScrollTarget {
}
