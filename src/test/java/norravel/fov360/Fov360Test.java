package norravel.fov360;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL30;

import norravel.fov360.mixin.CameraAccessor;

/** The mod in the stand-in game. Its classes load after the mixins: no signature here names one. */
class Fov360Test {
    @BeforeAll
    static void start() {
        Knot.load();
        new class_310();
    }

    private static void frame(float yaw) {
        ((CameraAccessor) class_310.method_1551().field_1773.method_19418()).panini$setRotation(yaw, 0);
        // One whole frame: the injections render the six faces and composite them into the main
        // framebuffer.
        class_310.method_1551().field_1773.method_3192(new class_9779());
    }

    // The colour of the window at (x, y), in fractions of its 960 x 480
    private static void assertPixel(double x, double y, float... rgb) {
        float[] pixel = new float[3];
        // GL counts rows from the bottom, so y 0.999 is the top row; composite leaves the main
        // framebuffer bound for this read.
        GL30.glReadPixels((int) (x * 960), (int) (y * 480), 1, 1, GL30.GL_RGB, GL30.GL_FLOAT, pixel);
        assertArrayEquals(rgb, pixel, 0.01F);
    }

    // Where a particle's quad faces, half way from (1, 66, -2) to (3, 70, -4)
    private static Matrix4f particleFacing(boolean yOnly) {
        class_3940 particle = new class_3940(1, 66, -2);
        class_11944 quad = new class_11944();
        particle.setPos(3, 70, -4);
        particle.rotator = yOnly ? class_3940.class_8981.field_47458 : class_3940.class_8981.field_47457;
        particle.method_3074(quad, new class_4184(), 0.5F);
        return new Matrix4f().rotation(quad.rotation);
    }

    private static void assertFacing(float x, float y, float z, Matrix4f pose) {
        assertEquals(0, pose.transformDirection(new Vector3f(0, 0, -1)).distance(new Vector3f(x, y, z).normalize()), 1e-4F);
    }

    @Test
    void panoramaShowsEveryDirection() {
        frame(30);
        // The last face render set fov through the injected method_3196, so it reads 90, not the
        // stub's 70.
        assertEquals(90, class_310.method_1551().field_1773.fov);
        assertEquals(30, class_310.method_1551().field_1773.method_19418().method_19330());
        // The stand-in world's colour is (1 + the view direction) / 2; yaw 30 looks along (-0.5, 0, 0.87)
        assertPixel(0.25, 0.4, 0.25F, 0.5F, 0.93F);
        // Each quarter of the width adds 90 degrees of yaw: yaw 120 looks along (-0.87, 0, -0.5).
        assertPixel(0.5, 0.4, 0.07F, 0.5F, 0.25F);
        assertPixel(0.75, 0.4, 0.75F, 0.5F, 0.07F);
        assertPixel(0.25, 0.999, 0.5F, 1, 0.5F);
    }

    @Test
    void billboardsFaceTheEyeWhileCapturing() {
        class_4587 orb = new class_4587();
        class_4587 fire = new class_4587();
        orb.method_23760().method_23761().translation(2, -1, 5);
        fire.method_23760().method_23761().translation(2, -1, 5);
        Fov360Renderer.capturing = true;
        Matrix4f particle = particleFacing(false);
        Matrix4f yOnlyParticle = particleFacing(true);
        new class_902().method_3966(new class_10022(), orb, new class_11659(), new class_12075());
        new class_898().method_72976(new class_10017(), new class_12075(), 2, -1, 5, fire);
        Fov360Renderer.capturing = false;
        // The eye is at (0.5, 65.62, 0.5)
        assertFacing(1.5F, 2.38F, -3.5F, particle);
        assertFacing(2, -1, 5, orb.method_23760().method_23761());
        assertFacing(1.5F, 0, -3.5F, yOnlyParticle);
        assertFacing(2, 0, 5, fire.method_23760().method_23761());

        class_12075 camera = new class_12075();
        camera.field_63081.rotationY(2);
        // Outside capture the camera rotation passes through, so the orb's pose is just that
        // rotation and a particle faces the default camera's forward, +Z.
        new class_902().method_3966(new class_10022(), orb = new class_4587(), new class_11659(), camera);
        assertEquals(new Matrix4f().rotation(camera.field_63081), orb.method_23760().method_23761());
        assertFacing(0, 0, 1, particleFacing(false));
    }

    @Test
    void fogTintFollowsTheTrueView() {
        frame(90); // looking west, into the sunset
        class_4184 southFace = new class_4184();
        Fov360Renderer.capturing = true;
        // While capturing, the tint follows the true view saved by the last frame, (-1, 0, 0),
        // giving 1, though this camera looks along +Z.
        float tint = new class_11397().method_71654(southFace);
        Fov360Renderer.capturing = false;
        assertEquals(1, tint, 1e-4F);
        assertEquals(0, new class_11397().method_71654(southFace));
    }

    // The GUI's mark, a cursor mapped to its centre, and the cursor as a screen opens are at x
    private static void assertGuiCenteredAt(double x) {
        frame(0);
        double[] cursorX = new double[1];
        assertPixel(x, 0.5, 1, 1, 1);
        // The stub's scaling alone gives 240 * 480 / 960 = 120 for x 0.25; the test expects 240,
        // the middle of the 480-wide GUI.
        assertEquals(240, class_312.method_68880(class_310.method_1551().method_22683(), x * 960));
        // The stub puts the cursor at the window centre, 480; the test expects it at the GUI's
        // centre instead.
        class_310.method_1551().field_1729.method_1610();
        GLFW.glfwGetCursorPos(class_310.method_1551().method_22683().handle, cursorX, null);
        assertEquals(x * 960, cursorX[0]);
    }

    @Test
    void guiLiesOverTheForwardHalf() {
        assertGuiCenteredAt(0.25);
        // splitGuiOnRight reads this property on every call, so the next frame moves the GUI's
        // centre to 0.75.
        System.setProperty("fov360.splitGuiOnRight", "true");
        try {
            assertGuiCenteredAt(0.75);
        } finally {
            System.clearProperty("fov360.splitGuiOnRight");
        }
    }
}
