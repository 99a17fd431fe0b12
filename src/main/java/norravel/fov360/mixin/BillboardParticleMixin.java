/*
 * During capture, class_3940 particles using rotator field_47457 or field_47458 are aimed from the
 * camera eye at their interpolated position through Fov360Renderer.billboardRotation. Any other
 * rotator, and any frame outside capture, takes the vanilla setRotation call.
 */
package norravel.fov360.mixin;

import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3940;
import net.minecraft.class_4184;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import norravel.fov360.Fov360Renderer;

/**
 * While capturing, the standard camera-facing particle rotations (class_3940.class_8981) are replaced by
 * a per-particle rotation computed from the eye toward the particle's interpolated position.
 */
@Mixin(class_3940.class)
public abstract class BillboardParticleMixin {

	/**
	 * Mixin swaps the setRotation call in method_3074 for this handler, so the quaternion is
	 * filled only here.
	 */
	@Redirect(method = "method_3074(Lnet/minecraft/class_11944;Lnet/minecraft/class_4184;F)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3940$class_8981;setRotation(Lorg/joml/Quaternionf;Lnet/minecraft/class_4184;F)V"))
	private void panini$billboardTowardEye(class_3940.class_8981 rotator, Quaternionf quaternion, class_4184 camera, float tickProgress) {
		// Other rotators are left alone even while capturing.
		if (Fov360Renderer.capturing && (rotator == class_3940.class_8981.field_47457 || rotator == class_3940.class_8981.field_47458)) {
			ParticleAccessor self = (ParticleAccessor) this;
			class_243 eye = camera.method_19326();
			// Blends the last and current coordinate by tickProgress. For example, 0.25 between x
			// 10 and 14 gives 11.
			double px = class_3532.method_16436(tickProgress, self.panini$getLastX(), self.panini$getX());
			double py = class_3532.method_16436(tickProgress, self.panini$getLastY(), self.panini$getY());
			double pz = class_3532.method_16436(tickProgress, self.panini$getLastZ(), self.panini$getZ());
			// Passes the offset from the eye to the particle. The flag is true only for
			// field_47458.
			Fov360Renderer.billboardRotation(quaternion, px - eye.method_10216(), py - eye.method_10214(), pz - eye.method_10215(), rotator == class_3940.class_8981.field_47458);
		} else {
			// Without this vanilla call, the quaternion would never be set outside capture.
			rotator.setRotation(quaternion, camera, tickProgress);
		}
	}
}
