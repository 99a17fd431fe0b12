package net.minecraft;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

/** Stand-in for Window: GLFW's, 960 x 480 with an OpenGL 3.3 core context, the GUI at scale 2. */
public class class_1041 {
	public final long handle;

	public class_1041() {
		GLFW.glfwInit();
		GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MAJOR, 3);
		GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MINOR, 3);
		GLFW.glfwWindowHint(GLFW.GLFW_OPENGL_PROFILE, GLFW.GLFW_OPENGL_CORE_PROFILE);
		handle = GLFW.glfwCreateWindow(960, 480, "Minecraft 1.21.10", 0, 0);
		GLFW.glfwMakeContextCurrent(handle);
		GL.createCapabilities();
	}

	public int method_4480() {
		return 960;
	}

	public int method_4507() {
		return 480;
	}

	// getScaledWidth
	public int method_4486() {
		return 480;
	}
}
