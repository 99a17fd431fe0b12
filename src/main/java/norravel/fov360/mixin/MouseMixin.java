package norravel.fov360.mixin;

import net.minecraft.class_1041;
import net.minecraft.class_312;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import norravel.fov360.Fov360Renderer;

/**
 * While the split GUI is active, the GUI occupies only the forward half of the window: the GUI-scaled
 * mouse x is remapped to span that half, and the cursor is centered on it.
 */
@Mixin(class_312.class)
public abstract class MouseMixin {

	@Shadow
	private double field_1795;

	@Inject(method = "method_68880", at = @At("HEAD"), cancellable = true)
	private static void panini$scaleXHalf(class_1041 window, double cursorX, CallbackInfoReturnable<Double> cir) {
		if (Fov360Renderer.splitGuiActive()) {
			// origin is the left edge of the forward half: half of method_4480 when the GUI is on
			// the right, otherwise 0.
			double origin = Fov360Renderer.splitGuiOnRight() ? window.method_4480() / 2.0 : 0.0;
			// Stretches that half over the full method_4486 span; e.g. 2000 and 500, GUI on the
			// right: cursorX 1500 gives 500 * 500 / 1000 = 250. A cursor outside the half yields
			// values below 0 or past the span.
			cir.setReturnValue((cursorX - origin) * window.method_4486() / (window.method_4480() / 2.0));
		}
	}

	@Redirect(method = "method_1610", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3675;method_15984(Lnet/minecraft/class_1041;IDD)V"))
	private void panini$centerCursorOnForwardHalf(class_1041 window, int mode, double x, double y) {
		if (Fov360Renderer.splitGuiActive()) {
			// 0.75 or 0.25 of method_4480 is the middle of the right or left half.
			double centerX = window.method_4480() * (Fov360Renderer.splitGuiOnRight() ? 0.75 : 0.25);
			this.field_1795 = centerX; // Mouse.x mirrors the cursor; keep it on the forward center
			class_3675.method_15984(window, mode, centerX, y);
		} else {
			class_3675.method_15984(window, mode, x, y);
		}
	}
}
