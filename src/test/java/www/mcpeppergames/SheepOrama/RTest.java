/*
 * Robolectric tests that read every public static id in the generated drawable and raw classes by
 * reflection, and check that each one resolves to a packaged resource with the same type and name
 * that opens and yields data.
 */
package www.mcpeppergames.SheepOrama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void drawableIdsNamePackagedDrawables() throws Exception {
        assertPackaged(R.drawable.class, "drawable");
    }

    @Test
    public void rawIdsOpenPackagedRawFiles() throws Exception {
        assertPackaged(R.raw.class, "raw");
    }

    private static void assertPackaged(Class<?> ids, String type) throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getInt(null) works only because these id fields are static.
        for (Field field : ids.getFields()) {
            int id = field.getInt(null);
            // Comparing one joined "type/name" string makes a wrong type and a wrong name show up
            // in a single failure message.
            assertEquals(type + "/" + field.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            try (InputStream in = res.openRawResource(id)) {
                // read() returns -1 at end of stream, so an empty resource fails here and is
                // reported by its field name.
                assertTrue(field.getName(), in.read() >= 0);
            }
        }
    }
}
