/*
 * Two static tables convert in both directions between the three supported Priority values and the
 * ints 0, 1 and 2. The static block fills the Priority-to-int HashMap and then builds the
 * SparseArray inverse from it. getValue and fromValue read these tables and throw rather than
 * return a default for anything unmapped.
 */
package app.priority;

import app.core.CoreUtils;
import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Fixed numeric mapping between {@link Priority} values and ints.
 */
public abstract class PriorityMapping {

  public static final SparseArray<Priority> valuePriorities;
  public static final HashMap<Priority, Integer> priorityValues;

  static {
    valuePriorities = new SparseArray<>();
    priorityValues = new HashMap<>();
    priorityValues.put(Priority.DEFAULT, 0);
    priorityValues.put(Priority.VERY_LOW, 1);
    priorityValues.put(Priority.HIGHEST, 2);

    // The inverse is built from the forward map, so the two tables stay consistent.
    // SparseArray.append still stores keys correctly when HashMap iteration yields them out of
    // order.
    for (Priority key : priorityValues.keySet()) {
      valuePriorities.append(priorityValues.get(key), key);
    }
  }

  public static int getValue(Priority priority) {
    Integer value = priorityValues.get(priority);
    // Any Priority outside the three mapped ones, or null, leads to this exception.
    if (value == null) {
      throw new IllegalStateException(
        "PriorityMapping is missing known Priority value " + priority
      );
    }
    return value;
  }

  public static Priority fromValue(int value) {
    Priority priority = valuePriorities.get(value);
    if (priority == null) {
      // For example, fromValue(3) throws; only 0, 1 and 2 resolve.
      throw new IllegalArgumentException(CoreUtils.concat(value, "Unknown Priority for value "));
    }
    return priority;
  }
}
