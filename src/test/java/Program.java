import java.awt.Component;
import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import processing.core.PImage;

/**
 * Starts the program once, as Magic.main does, and draws its views on the Swing thread, as its menus do.
 */
class Program {
	static Magic magic;
	static InYear2525 sketch;

	static synchronized void start() throws Exception {
		if (magic != null) {
			return;
		}
		SwingUtilities.invokeAndWait(Magic::createGUI);
		magic = (Magic) ((JFrame) Frame.getFrames()[0]).getContentPane().getComponent(0);
		for (Component component : magic.getComponents()) {
			if (component instanceof InYear2525) {
				sketch = (InYear2525) component;
			}
		}
		while (sketch.frameCount < 2) {
			Thread.sleep(50);
		}
	}

	static void show(int section) throws Exception {
		sketch.section = section;
		SwingUtilities.invokeAndWait(sketch::show);
	}

	/** How many pixels of the canvas are more red than green by at least 100. */
	static int redPixels() {
		int count = 0;
		for (int pixel : canvas().pixels) {
			count += ((pixel >> 16) & 0xff) - ((pixel >> 8) & 0xff) >= 100 ? 1 : 0;
		}
		return count;
	}

	static boolean blank() {
		for (int pixel : canvas().pixels) {
			if (pixel != sketch.backgroundColor) {
				return false;
			}
		}
		return true;
	}

	static PImage canvas() {
		PImage canvas = sketch.get();
		canvas.loadPixels();
		return canvas;
	}
}
