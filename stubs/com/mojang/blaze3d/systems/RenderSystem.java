package com.mojang.blaze3d.systems;

import org.lwjgl.glfw.GLFW;

/** Stand-in for RenderSystem. */
public class RenderSystem {
	/**
	 * Checks for a current GL context, not Minecraft's render-thread identity.
	 */
	public static void assertOnRenderThread() {
		if (GLFW.glfwGetCurrentContext() == 0) throw new IllegalStateException("Rendersystem called from wrong thread");
	}
}
