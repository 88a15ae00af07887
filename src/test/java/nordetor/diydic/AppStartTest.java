/*
 * Checks that the launcher intent resolves to Showstyle and that its search box is visible with
 * the expected hint, printing what was started.
 */
package nordetor.diydic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: Android starts the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestBase {

	@Test
	public void launcherFromManifestShowsTheMainScreen() {
		// launch also waits for the bundled database copy, so the screen is fully set up here.
		Showstyle screen = launch();
		EditText search = (EditText) screen.findViewById(R.id.ed_style);
		assertTrue(search.isShown());
		assertEquals("输入您要查询的英文或中文", search.getHint().toString());
		System.out.println("Started " + screen.getComponentName().getClassName()
				+ ": search box \"" + search.getHint() + "\", logo shown: "
				+ screen.findViewById(R.id.tou_style).isShown());
	}
}
