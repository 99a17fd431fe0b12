package net.minecraft;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL30;

/** Stand-in for MinecraftClient. */
public class class_310 {
	private static class_310 instance;
	private final class_1041 window = new class_1041();
	private final class_276 framebuffer = new class_276(960, 480);
	public final class_761 field_1769 = new class_761();
	public final class_757 field_1773 = new class_757();
	public final class_312 field_1729 = new class_312();

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_276 method_1522() {
		return framebuffer;
	}

	public class_1041 method_22683() {
		return window;
	}

	public class_3300 method_1478() {
		return new class_3300();
	}

	// run
	public void method_1514() {
		// Only renders each frame and blits it to the window; Minecraft's loop also ticks the
		// game.
		while (!GLFW.glfwWindowShouldClose(window.handle)) {
			field_1773.method_3192(new class_9779());
			GL30.glBindFramebuffer(GL30.GL_READ_FRAMEBUFFER, framebuffer.field_1476);
			GL30.glBindFramebuffer(GL30.GL_DRAW_FRAMEBUFFER, 0);
			GL30.glBlitFramebuffer(0, 0, 960, 480, 0, 0, 960, 480, GL30.GL_COLOR_BUFFER_BIT, GL30.GL_NEAREST);
			GLFW.glfwSwapBuffers(window.handle);
			GLFW.glfwPollEvents();
		}
	}
}
