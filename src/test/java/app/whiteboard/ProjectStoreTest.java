package app.whiteboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import tools.whiteboard_pro.v2.BoardShapeType;

@RunWith(RobolectricTestRunner.class)
public class ProjectStoreTest {

    @Test
    public void savedProjectReopensWithItsElements() {
        Application app = RuntimeEnvironment.getApplication();
        ProjectStore store = new ProjectStore(app);

        // A blank title takes the default name, with one default scene.
        BoardProject project = store.createProject("  ");
        assertEquals(app.getString(cn.ralroto.toolboxlib.R.string.whiteboard_pro_default_project_name), project.getTitle());
        BoardScene scene = project.getScenes().get(0);
        scene.getElements().add(new StrokeElement("s1", 1, Arrays.asList(10f, 20f, 30f, 40f), 0xFF000000, 6f, 1f, false));
        scene.getElements().add(new TextElement("t1", 2, "Agenda", 50f, 60f, 0xFFFF0000, 44f));
        scene.getElements().add(new ShapeElement("r1", 2, BoardShapeType.OVAL, 0f, 0f, 100f, 80f, 0xFF0000FF, 4f, true));
        // An out-of-range zoom is clamped when the project is saved.
        scene.setZoom(5f);
        project.setTitle("Plan");
        store.saveProject(project);

        BoardProject reopened = new ProjectStore(app).loadProject(project.getId());
        assertEquals("Plan", reopened.getTitle());
        BoardScene loaded = reopened.getScenes().get(0);
        assertEquals(2.8f, loaded.getZoom(), 0f);
        assertEquals(scene.getElements(), loaded.getElements());
        assertEquals(scene.getId(), reopened.getLastOpenedSceneId());

        assertNull(store.loadProject("no-such-project"));
    }
}
