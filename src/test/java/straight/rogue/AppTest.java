/*
 * Robolectric tests that the built app's manifest and resources resolve as expected: its own
 * permission, application label, icon and theme, two ad layouts, and a few string, boolean and XML
 * resources. All tests read one Application from Robolectric and share no state.
 */
package straight.rogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void declaresItsPermission() throws Exception {
        // getPermissionInfo throws if the permission is undeclared, and the packageName check
        // shows this app declares it.
        assertEquals(app.getPackageName(), app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
    }

    @Test
    public void appTakesItsLabelIconAndTheme() {
        var info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void adLayoutsInflateWithTheirViews() {
        var play = View.inflate(app, R.layout.unityads_view_video_play, null);
        // The second lookup searches only inside the first view, proving nesting; a missing outer
        // view throws NullPointerException.
        assertNotNull(play.findViewById(R.id.unityAdsVideoCountDown).findViewById(R.id.unityAdsVideoTimeLeftText));
        assertNotNull(play.findViewById(R.id.unityAdsAudioToggleView).findViewById(R.id.unityAdsMuteButtonSpeakerX));
        // With a null root, inflate returns the layout's root view.
        assertEquals(R.id.unityAdsPauseButton, View.inflate(app, R.layout.unityads_button_pause, null).getId());
    }

    @Test
    public void servicesSettingsAndFilePathsRead() throws Exception {
        var res = app.getResources();
        assertEquals(app.getPackageName(), res.getString(R.string.package_name));
        assertEquals(true, res.getBoolean(R.bool.ga_reportUncaughtExceptions));
        var paths = res.getXml(R.xml.file_paths);
        // next() leaves START_DOCUMENT and nextTag() skips whitespace, landing on the root
        // element.
        paths.next();
        paths.nextTag();
        assertEquals("paths", paths.getName());
    }
}
