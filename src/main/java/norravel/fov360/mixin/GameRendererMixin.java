/*
 * The injections work as one cycle: renderFaces re-enters method_3188 six times with capturing
 * set, each pass turned to its face after the camera update and given a 90 degree field of view,
 * then the outer call is cancelled, and composite runs as method_3192 returns.
 */
package norravel.fov360.mixin;

import net.minecraft.class_757;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import norravel.fov360.Fov360Renderer;

/** Hands each frame to Fov360Renderer, to render the world once per cube face and composite the faces. */
@Mixin(class_757.class)
public abstract class GameRendererMixin {

	@Inject(method = "method_3188", at = @At("HEAD"), cancellable = true)
	private void panini$renderFaces(class_9779 tickCounter, CallbackInfo ci) {
		// The nested calls made by renderFaces get false and render normally; only the outer call
		// is cancelled.
		if (Fov360Renderer.renderFaces((class_757) (Object) this, tickCounter)) ci.cancel();
	}

	@Inject(method = "method_3188", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4184;method_19321", shift = At.Shift.AFTER))
	private void panini$turnCameraToFace(CallbackInfo ci) {
		Fov360Renderer.turnToFace(((class_757) (Object) this).method_19418());
	}

	@Inject(method = "method_3196", at = @At("HEAD"), cancellable = true)
	private void panini$faceFov(CallbackInfoReturnable<Float> cir) {
		// Six 90 degree faces tile the full sphere.
		if (Fov360Renderer.capturing) cir.setReturnValue(90.0F);
	}

	@Inject(method = "method_3192", at = @At("RETURN"))
	private void panini$composite(CallbackInfo ci) {
		Fov360Renderer.composite();
	}
}
