/*
 * Checks three parts of ModelCatalog. It maps a model name and version to a file under the app's
 * files directory, checks a stream against a hex SHA-256 digest, and looks descriptors up by model
 * id in its static table.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J102: model files are found under the app's storage and checked against their SHA-256 hash. */
@RunWith(RobolectricTestRunner.class)
public class ModelCatalogTest {
    // SHA-256 of "model" in hex
    private static final String MODEL_HASH = "9372c470eeadd5ecd9c3c74c2b3cb633f8e2f2fad799250a0f70d652b6b825e4";

    @Test
    public void modelFileIsLocatedUnderTheStorageRoot() throws Exception {
        AppStorage storage = new AppStorage(RuntimeEnvironment.getApplication());
        // Name "m" and version 3 resolve to <canonical files dir>/ML_MODEL/m/m_3: a folder per
        // name, and a file named name_version.
        File file = new ModelCatalog(storage).resolveModelFile("m", 3);
        // The expected path is built from the canonical files dir, so the catalog's result must
        // use the canonical form too.
        File expected = new File(new File(storage.context.getFilesDir().getCanonicalPath() + "/ML_MODEL", "m"), "m_3");
        assertEquals(expected, file);
    }

    @Test
    public void matchingHashIsAcceptedInAnyCaseAndWrongHashRefused() {
        byte[] model = "model".getBytes(StandardCharsets.UTF_8);
        // The stream's bytes are hashed and the result is compared with the expected hex digest.
        assertTrue(ModelCatalog.verifySha256(new ByteArrayInputStream(model), MODEL_HASH));
        // The upper-case form of the same digest is also accepted, so the hex comparison ignores
        // case.
        assertTrue(ModelCatalog.verifySha256(new ByteArrayInputStream(model), MODEL_HASH.toUpperCase()));
        // Different content checked against the same digest is refused.
        assertFalse(ModelCatalog.verifySha256(new ByteArrayInputStream("other".getBytes(StandardCharsets.UTF_8)), MODEL_HASH));
    }

    @Test
    public void catalogFindsDescriptorsByModelId() {
        // modelsById maps a model id string to an inner map keyed by integer descriptor id.
        Map models = (Map) ModelCatalog.modelsById.get("wa_bwe_pl_classifier_mobile");
        // This model id has exactly 102 descriptors.
        assertEquals(102, models.size());
        // Lookups return the shared static descriptor objects, not copies.
        assertSame(ModelCatalog.MODEL_11, models.get(11));
        assertSame(ModelCatalog.MODEL_5082, models.get(5082));
        // A descriptor's own id field equals the key it is stored under.
        assertEquals(5082, ModelCatalog.MODEL_5082.id);
    }
}
