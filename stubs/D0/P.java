// D0.P: Compose's Placeable.PlacementScope under its compiled name; a stand-in that is only handed to listeners here.
package D0;

public class P {
}
