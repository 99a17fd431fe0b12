package norravel.fov360.mixin;

import net.minecraft.class_276;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import norravel.fov360.Fov360Renderer;

/**
 * While Fov360Renderer has a current target, {@code class_310.method_1522()} (getFramebuffer) returns
 * that target instead of the main framebuffer.
 */
@Mixin(class_310.class)
public abstract class MinecraftClientMixin {

	/**
	 * Cancelling at HEAD means none of method_1522's own body runs while a target is set.
	 */
	@Inject(method = "method_1522", at = @At("HEAD"), cancellable = true)
	private void panini$redirectFramebuffer(CallbackInfoReturnable<class_276> cir) {
		// Read once into a local so the null check and the returned value see the same target.
		class_276 target = Fov360Renderer.currentTarget;
		if (target != null) cir.setReturnValue(target);
	}
}
