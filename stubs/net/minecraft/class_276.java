package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;

import org.lwjgl.opengl.GL30;

/** Stand-in for Framebuffer: a colour texture on a GL framebuffer object. */
public class class_276 {
	/**
	 * Colour only: there is no depth attachment, which Minecraft's Framebuffer can have.
	 */
	public final int field_1476 = GL30.glGenFramebuffers();
	private final int colorAttachment = GL30.glGenTextures();
	public int field_1482, field_1481;

	public class_276(int width, int height) {
		method_1234(width, height);
	}

	public void method_1234(int width, int height) {
		field_1482 = width;
		field_1481 = height;
		GlStateManager._bindTexture(colorAttachment);
		GL30.glTexImage2D(GL30.GL_TEXTURE_2D, 0, GL30.GL_RGBA8, width, height, 0, GL30.GL_RGBA, GL30.GL_UNSIGNED_BYTE, 0);
		GL30.glTexParameteri(GL30.GL_TEXTURE_2D, GL30.GL_TEXTURE_MIN_FILTER, GL30.GL_LINEAR);
		GlStateManager._glBindFramebuffer(GL30.GL_FRAMEBUFFER, field_1476);
		GL30.glFramebufferTexture2D(GL30.GL_FRAMEBUFFER, GL30.GL_COLOR_ATTACHMENT0, GL30.GL_TEXTURE_2D, colorAttachment, 0);
	}

	public int method_30277() {
		return colorAttachment;
	}
}
