package items;

/** An entry of a contacts list; ListEntryDetail is the kind that carries a name. */
public interface ListEntry {
}
