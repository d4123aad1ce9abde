/*
 * Checks the generated R ids by reflection. The first test walks every nested type except
 * styleable. It checks that each id has 0x7f as its top byte, that each type owns its own type
 * byte and that no id repeats. The second test checks that each styleable int[] set strictly
 * ascends and that every SET_attr index field points at that attr's id.
 */
package skull.black.smoke.cool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void resourceIdsHaveTheAppPackageOneTypeByteEachAndNeverRepeat() throws Exception {
        Map<Integer, String> names = new HashMap<>();
        Map<Integer, String> types = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            // Styleable holds int[] sets and small index ints rather than resource ids, so the
            // byte checks would not fit it.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                // The unsigned shift keeps the top byte positive, so 0x7f030002 gives 0x7f.
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field fixes the type's byte, so 0x7f030002 gives 0x03; a non-null
                    // return from put means another type already took that byte.
                    typeByte = (id >> 16) & 0xff;
                    assertNull(name + " shares its type byte", types.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name, typeByte.intValue(), (id >> 16) & 0xff);
                assertNull(name + " repeats an id", names.put(id, name));
            }
        }
        // Only types with at least one field add a byte, so this fixed count must change when such
        // a type is added or removed.
        assertEquals(12, types.size());
    }

    @Test
    public void styleableIndexesPointAtTheirAttrsInAscendingSets() throws Exception {
        int sets = 0;
        for (Field set : R.styleable.class.getFields()) {
            if (set.getType() != int[].class) {
                continue;
            }
            sets++;
            int[] attrs = (int[]) set.get(null);
            // A strict order also rules out repeated attrs within a set.
            for (int i = 1; i < attrs.length; i++) {
                assertTrue(set.getName() + " is not ascending at " + i, attrs[i - 1] < attrs[i]);
            }
            String prefix = set.getName() + "_";
            int indexes = 0;
            for (Field index : R.styleable.class.getFields()) {
                if (index.getType() != int.class || !index.getName().startsWith(prefix)) {
                    continue;
                }
                indexes++;
                String attr = index.getName().substring(prefix.length());
                // An android_ prefix marks a platform attribute read from android.R.attr; an
                // unknown name throws NoSuchFieldException and fails the test.
                int id = attr.startsWith("android_")
                        ? android.R.attr.class.getField(attr.substring("android_".length())).getInt(null)
                        : R.attr.class.getField(attr).getInt(null);
                // The index's value is a slot in the set, and that slot must hold this attr's id.
                assertEquals(index.getName(), id, attrs[index.getInt(null)]);
            }
            // The set's length must equal the number of index fields found for it.
            assertEquals(set.getName(), attrs.length, indexes);
        }
        // Fields of other types are skipped, so only int[] sets count toward this fixed total.
        assertEquals(10, sets);
    }
}
