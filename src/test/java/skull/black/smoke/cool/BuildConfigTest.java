/*
 * Checks that BuildConfig's application id equals R's package name and that DEBUG is false exactly
 * when the build type is "release".
 */
package skull.black.smoke.cool;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BuildConfigTest {

    @Test
    public void applicationIdIsThePackageOfRAndReleaseIsNotDebug() {
        assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
        assertEquals("release".equals(BuildConfig.BUILD_TYPE), !BuildConfig.DEBUG);
    }
}
