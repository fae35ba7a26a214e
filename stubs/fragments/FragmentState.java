// Stand-in for androidx's Fragment as the fragment lifecycle dispatch reads it: the manager it is in.
package fragments;

public class FragmentState {
    public FragmentHost manager;

    public FragmentHost getManager() {
        return manager;
    }
}
