package norravel.fov360;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.class_276;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_9779;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.lwjgl.opengl.GL30;

import norravel.fov360.mixin.CameraAccessor;
import norravel.fov360.mixin.WorldRendererAccessor;

/** Renders the world once per cube face and lays the faces out as one equirectangular panorama. */
public final class Fov360Renderer {
    // Yaw from the true view and pitch of the faces: forward, right, back, left, up, down
    private static final float[][] FACES = {{0, 0}, {90, 0}, {180, 0}, {-90, 0}, {0, -90}, {0, 90}};
    // The six faces, then the GUI
    private static final class_276[] targets = new class_276[7];
    private static final Fov360Program program = new Fov360Program();

    /**
     * True only during renderFaces' face loop; hooks read it to turn the camera and set a
     * 90-degree FOV.
     */
    public static boolean capturing;
    /**
     * Taken before the faces turn the camera, so it stays the true view.
     */
    public static Vector3f captureViewForward = new Vector3f();
    public static class_276 currentTarget;

    private static boolean panoramaShown;
    private static int face;
    private static float viewYaw;
    private static float viewPitch;

    // False while the faces are being rendered
    public static boolean renderFaces(class_757 gameRenderer, class_9779 tickCounter) {
        // Each face's method_3188 call below re-enters this hook; false lets that call render.
        if (capturing) {
            return false;
        }

        class_310 client = class_310.method_1551();
        int width = client.method_1522().field_1482;
        int height = client.method_1522().field_1481;
        for (int i = 0; i < 7; i++) {
            if (targets[i] == null) {
                targets[i] = new class_276(width, height);
            } else if (targets[i].field_1482 != width || targets[i].field_1481 != height) {
                targets[i].method_1234(width, height);
            }
        }

        class_4184 camera = gameRenderer.method_19418();
        // Face yaws are offsets from this view, which is restored afterwards.
        viewYaw = camera.method_19330();
        viewPitch = camera.method_19329();
        captureViewForward = new Vector3f(camera.method_19335());
        // Entity outlines would be drawn over the main framebuffer
        WorldRendererAccessor worldRenderer = (WorldRendererAccessor) client.field_1769;
        class_276 outline = worldRenderer.panini$getEntityOutlineFramebuffer();
        worldRenderer.panini$setEntityOutlineFramebuffer(null);
        capturing = true;
        // A field, so turnToFace, called inside each render, knows the face.
        for (face = 0; face < 6; face++) {
            currentTarget = targets[face];
            gameRenderer.method_3188(tickCounter);
        }

        capturing = false;
        worldRenderer.panini$setEntityOutlineFramebuffer(outline);
        ((CameraAccessor) camera).panini$setRotation(viewYaw, viewPitch);
        // The GUI draws into its own framebuffer, cleared to transparent
        currentTarget = targets[6];
        GlStateManager._glBindFramebuffer(GL30.GL_FRAMEBUFFER, currentTarget.field_1476);
        GlStateManager._clearColor(0, 0, 0, 0);
        GlStateManager._clear(GL30.GL_COLOR_BUFFER_BIT);
        return true;
    }

    // Right after the camera update, turns the camera to the face being rendered
    public static void turnToFace(class_4184 camera) {
        if (capturing) {
            ((CameraAccessor) camera).panini$setRotation(viewYaw + FACES[face][0], FACES[face][1]);
        }
    }

    public static void composite() {
        // Rendering the faces left the GUI framebuffer as the target
        panoramaShown = currentTarget != null;
        if (!panoramaShown) {
            return;
        }

        currentTarget = null;
        class_276 main = class_310.method_1551().method_1522();
        GlStateManager._glBindFramebuffer(GL30.GL_FRAMEBUFFER, main.field_1476);
        program.bind();
        for (int i = 0; i < 7; i++) {
            GlStateManager._activeTexture(GL30.GL_TEXTURE0 + i);
            GlStateManager._bindTexture(targets[i].method_30277());
            // Unit i holds face i in FACES order; unit 6 holds the GUI.
            program.setSamplerUnit(i < 6 ? "Face" + i : "Gui", i);
        }

        GlStateManager._activeTexture(GL30.GL_TEXTURE0);
        // x is 0.5 with the GUI on the right, else 0; y is the pitch in radians, e.g. 30 degrees
        // gives 0.524.
        program.setVec4("View", splitGuiOnRight() ? 0.5F : 0.0F, (float) Math.toRadians(viewPitch), 0, 0);
        // 90 degrees vertical like the faces; a 960 x 480 framebuffer gives aspect 2.
        program.setMatrix("Projection", new Matrix4f().setPerspective((float) Math.PI / 2, (float) main.field_1482 / main.field_1481, 0.05F, 16.0F));
        program.drawFullscreen();
        program.unbind();
    }

    // The camera rotation looking along (dx, dy, dz)
    public static void billboardRotation(Quaternionf q, double dx, double dy, double dz, boolean yOnly) {
        // yOnly keeps the quad upright. E.g. (1.5, 2.38, -3.5): yaw atan2(-1.5, 3.5) = -0.41,
        // pitch atan2(2.38, 3.81) = 0.56.
        double pitch = yOnly ? 0 : Math.atan2(dy, Math.sqrt(dx * dx + dz * dz));
        q.rotationYXZ((float) Math.atan2(-dx, -dz), (float) pitch, 0);
    }

    public static Quaternionf billboardOrientation(class_4587 matrices, Quaternionf orientation, boolean yOnly) {
        // Each face turns the camera, so during capture billboards face the eye instead and match
        // across faces.
        if (!capturing) {
            return orientation;
        }

        // The pose is translated from the eye to the billboard
        Vector3f toObject = matrices.method_23760().method_23761().getTranslation(new Vector3f());
        Quaternionf rotation = new Quaternionf();
        billboardRotation(rotation, toObject.x, toObject.y, toObject.z, yOnly);
        return rotation;
    }

    public static boolean splitGuiActive() {
        return panoramaShown;
    }

    public static boolean splitGuiOnRight() {
        // Read on every call; true only for the value "true", case ignored.
        return Boolean.getBoolean("fov360.splitGuiOnRight");
    }
}
