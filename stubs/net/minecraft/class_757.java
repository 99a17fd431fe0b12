package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;

import org.joml.Vector3f;
import org.lwjgl.opengl.GL30;

/** Stand-in for GameRenderer: the world is the view direction's colour, the GUI a white mark. */
public class class_757 {
	private final class_4184 field_18765 = new class_4184();
	public float fov;

	public void method_3192(class_9779 tickCounter) {
		method_3188(tickCounter);
		class_276 gui = class_310.method_1551().method_1522();
		fill(gui, gui.field_1482 / 2 - 4, gui.field_1481 / 2 - 4, 8, new Vector3f(1));
	}

	public void method_3188(class_9779 tickCounter) {
		field_18765.method_19321(1);
		fov = method_3196(field_18765, 1);
		fill(class_310.method_1551().method_1522(), 0, 0, 4096, field_18765.method_19335().mul(0.5F, new Vector3f()).add(0.5F, 0.5F, 0.5F));
	}

	/**
	 * Always 70, where Minecraft's method works the field of view out from the options, the camera
	 * and effects.
	 */
	private float method_3196(class_4184 camera, float tickProgress) {
		return 70;
	}

	public class_4184 method_19418() {
		return field_18765;
	}

	private static void fill(class_276 target, int x, int y, int size, Vector3f color) {
		GlStateManager._glBindFramebuffer(GL30.GL_FRAMEBUFFER, target.field_1476);
		GL30.glEnable(GL30.GL_SCISSOR_TEST);
		GL30.glScissor(x, y, size, size);
		GlStateManager._clearColor(color.x, color.y, color.z, 1);
		GlStateManager._clear(GL30.GL_COLOR_BUFFER_BIT);
		GL30.glDisable(GL30.GL_SCISSOR_TEST);
	}
}
