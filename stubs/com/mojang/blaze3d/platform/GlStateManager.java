/*
 * Each call goes straight to GL, without Minecraft's state caching or render-thread checks.
 */
package com.mojang.blaze3d.platform;

import org.lwjgl.opengl.GL30;

/** Stand-in for GlStateManager. */
public class GlStateManager {
	public static void _glUseProgram(int program) {
		GL30.glUseProgram(program);
	}

	public static void _glBindFramebuffer(int target, int framebuffer) {
		GL30.glBindFramebuffer(target, framebuffer);
	}

	public static void _activeTexture(int texture) {
		GL30.glActiveTexture(texture);
	}

	public static void _bindTexture(int texture) {
		GL30.glBindTexture(GL30.GL_TEXTURE_2D, texture);
	}

	public static void _clearColor(float red, float green, float blue, float alpha) {
		GL30.glClearColor(red, green, blue, alpha);
	}

	public static void _clear(int mask) {
		GL30.glClear(mask);
	}
}
