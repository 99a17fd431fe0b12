package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;

import org.lwjgl.opengl.GL30;

/** Stand-in for Framebuffer: a colour texture on a GL framebuffer object. */
public class class_276 {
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
		// GL_TEXTURE_2D, GL_RGBA8, GL_RGBA, GL_UNSIGNED_BYTE; GL_TEXTURE_MIN_FILTER, GL_LINEAR
		GL30.glTexImage2D(3553, 0, 32856, width, height, 0, 6408, 5121, 0);
		GL30.glTexParameteri(3553, 10241, 9729);
		// GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0
		GlStateManager._glBindFramebuffer(36160, field_1476);
		GL30.glFramebufferTexture2D(36160, 36064, 3553, colorAttachment, 0);
	}

	public int method_30277() {
		return colorAttachment;
	}
}
