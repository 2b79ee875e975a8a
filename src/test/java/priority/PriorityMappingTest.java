/*
 * Checks that PriorityMapping turns every datatransport Priority into an int and back to the same
 * constant, with HIGHEST fixed at 2. It also checks that fromValue rejects 3 with an
 * IllegalArgumentException naming that value.
 */
package priority;

import static org.junit.Assert.*;

import com.google.android.datatransport.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {
    @Test
    public void mapsEachPriorityToItsValueAndBack() {
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
        for (Priority priority : Priority.values()) {
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
    }

    @Test
    public void unknownValueThrowsWithIt() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3));
        assertEquals("Unknown Priority for value 3", e.getMessage());
    }
}
