package norravel.fov360.mixin;

import net.minecraft.class_11397;
import net.minecraft.class_4184;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import norravel.fov360.Fov360Renderer;

/**
 * Minecraft's standard fog sunset tint uses the camera's forward vector; during capture it uses
 * {@code Fov360Renderer.captureViewForward} instead.
 */
@Mixin(class_11397.class)
public abstract class StandardFogModifierMixin {

	/**
	 * Only the forward vector read in method_71654 is swapped; outside capture
	 * camera.method_19335() is returned as before, so fog is unchanged.
	 */
	@Redirect(method = "method_71654", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4184;method_19335()Lorg/joml/Vector3f;"))
	private Vector3f panini$sunsetTintFromTrueView(class_4184 camera) {
		return Fov360Renderer.capturing ? Fov360Renderer.captureViewForward : camera.method_19335();
	}
}
