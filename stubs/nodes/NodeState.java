// Stand-in for the layout state Compose keeps per layout node: the layout phase it is in (type; 5
// idle), and whether it waits for a layout or was removed.
package nodes;

public final class NodeState {
    public static final int IDLE = 5;

    public int type = IDLE;
    public boolean pending;
    public boolean removed;
}
