package net.minecraft;

import org.lwjgl.glfw.GLFW;

/** Stand-in for InputUtil. */
public class class_3675 {
	public static void method_15984(class_1041 window, int cursorMode, double x, double y) {
		GLFW.glfwSetCursorPos(window.handle, x, y);
		GLFW.glfwSetInputMode(window.handle, 208897, cursorMode); // GLFW_CURSOR
	}
}
