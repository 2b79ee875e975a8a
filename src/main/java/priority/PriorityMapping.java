/*
 * Maps three transport priorities to small integer codes and back, using a HashMap for one
 * direction and a SparseArray built from it for the other.
 */
package priority;

import android.util.SparseArray;


import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {

    public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    public static SparseArray<Priority> priorityByValue = new SparseArray<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // HashMap order is unspecified, but SparseArray.append falls back to a normal put when a
        // key is not larger than the last one, so the array stays sorted.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    /**
     * For example, 1 yields VERY_LOW, while any code outside 0 to 2 throws
     * IllegalArgumentException.
     */
    public static Priority fromValue(int priorityValue) {
        Priority priority = priorityByValue.get(priorityValue);
        if (priority == null) {
            throw new IllegalArgumentException(
                    "Unknown Priority for value " + priorityValue);
        }
        return priority;
    }

    public static int toValue(Priority priority) {
        Integer priorityValue = valueByPriority.get(priority);
        // Thrown for any priority not added in the static block.
        if (priorityValue == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return priorityValue;
    }
}
