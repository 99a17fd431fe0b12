package net.minecraft;

/** Stand-in for Mouse. */
public class class_312 {
	private double field_1795;

	// scales a window cursor x to the GUI
	public static double method_68880(class_1041 window, double x) {
		return x * window.method_4486() / window.method_4480();
	}

	// unlockCursor, as a screen opens: the cursor shows at the window's centre
	public void method_1610() {
		class_1041 window = class_310.method_1551().method_22683();
		field_1795 = window.method_4480() / 2.0;
		class_3675.method_15984(window, 212993, field_1795, window.method_4507() / 2.0); // GLFW_CURSOR_NORMAL
	}
}
